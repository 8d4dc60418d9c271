/*
 * A MyBatis-Plus service contract for bill rows: the stock IService calls plus the bill jobs. Each
 * job answers in a BaseResponse envelope except two. queryBillDetailListV2 returns a PageHelper
 * Page, and doExportDetail returns a workbook builder for the caller to write out.
 */
package com.eltavel.bill.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.bill.pojo.dto.AddBillDetailDTO;
import com.eltavel.bill.pojo.entity.BillDetailEntity;
import com.eltavel.bill.pojo.vo.BillDetailListVO;
import com.eltavel.bill.pojo.vo.BillDetailObjectResVO;
import com.eltavel.bill.pojo.vo.BillMonthInfoListVO;
import com.eltavel.bill.pojo.vo.BillObjectListReqVO;
import com.eltavel.bill.pojo.vo.BillObjectReqVO;
import com.eltavel.bill.utils.ExcelExportUtil;
import com.ebaiyihui.framework.page.PageRequest;
import com.ebaiyihui.framework.page.PageResult;
import com.ebaiyihui.framework.response.BaseResponse;
import com.github.pagehelper.Page;

import java.math.BigDecimal;
import java.util.List;

public interface IBillDetailService extends IService<BillDetailEntity> {

    BaseResponse<String> addBillDetail(AddBillDetailDTO vo);

    BaseResponse<PageResult<BillDetailObjectResVO>> queryBillDetailList(PageRequest<BillObjectListReqVO> vo);

    /**
     * billDetailIds is one comma-separated string of row ids. BillJobsTest expects an empty string
     * to export every bill of the appCode and organCode.
     */
    ExcelExportUtil doExportDetail(String appCode, String organCode, String billDetailIds);

    BaseResponse<List<BillDetailObjectResVO>> excelExportDetail(BillObjectReqVO vo);

    BaseResponse<PageResult<BillDetailObjectResVO>> queryBillDetailListServicePage(BillMonthInfoListVO bill);

    /**
     * BillJobsTest expects empty dates to sum all of the doctor's type 1 bills. It expects a range
     * with no rows to answer 0, where the mapper's sum would be null.
     */
    BaseResponse<BigDecimal> querySumIncomeByDoctorId(Long doctorId, String firstDate, String lastDate);

    Page<BillDetailObjectResVO> queryBillDetailListV2(BillDetailListVO vo);
}
