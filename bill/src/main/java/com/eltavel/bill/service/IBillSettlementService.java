/*
 * A MyBatis-Plus service contract for settlements that adds only a list of settlements.
 * BillJobsTest expects that list to be filtered by appCode.
 */
package com.eltavel.bill.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.bill.pojo.entity.BillSettlementEntity;
import com.eltavel.bill.pojo.vo.BillSettlementResVO;
import com.eltavel.bill.pojo.vo.SettleMentReqVO;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.List;

public interface IBillSettlementService extends IService<BillSettlementEntity> {

    BaseResponse<List<BillSettlementResVO>> findBillSettlementList(SettleMentReqVO vo);
}
