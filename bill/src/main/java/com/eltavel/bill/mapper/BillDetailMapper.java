package com.eltavel.bill.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.bill.pojo.entity.BillDetailEntity;
import com.eltavel.bill.pojo.vo.BillDetailListVO;
import com.eltavel.bill.pojo.vo.BillDetailObjectResVO;
import com.github.pagehelper.Page;

import java.math.BigDecimal;

import org.apache.ibatis.annotations.Param;

public interface BillDetailMapper extends BaseMapper<BillDetailEntity> {

    /**
     * The sum of the doctor's income rows created from firstDate 00:00:00 through lastDate
     * 23:59:59 (dates "yyyy-MM-dd"); null when there are none.
     */
    BigDecimal querySumIncomeByDoctorId(@Param("doctorId") Long doctorId, @Param("firstDate") String firstDate,
                                        @Param("lastDate") String lastDate);

    /**
     * The doctor's rows of one appCode created from startDate through endDate, newest first, with
     * their account's balances. Paged by PageHelper.
     */
    Page<BillDetailObjectResVO> queryBillDetailList(BillDetailListVO vo);
}
