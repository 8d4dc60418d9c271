/*
 * A MyBatis-Plus service contract for accounts: the stock IService calls, the account list with
 * its bills, and monthly totals. It also has oneContent, which returns a settlement row and not an
 * account.
 */
package com.eltavel.bill.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.bill.pojo.entity.BillObjectEntity;
import com.eltavel.bill.pojo.entity.BillSettlementEntity;
import com.eltavel.bill.pojo.vo.BillMonthCountVO;
import com.eltavel.bill.pojo.vo.BillMonthListReqVO;
import com.eltavel.bill.pojo.vo.BillObjectReqVO;
import com.eltavel.bill.pojo.vo.BillObjectResVO;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.List;

public interface IBillObjectService extends IService<BillObjectEntity> {

    BaseResponse<List<BillObjectResVO>> queryBillObjectList(BillObjectReqVO reqVO);

    BaseResponse<List<BillMonthCountVO>> findBillDetailMonthAndTotal(BillMonthListReqVO vo);

    /**
     * BillJobsTest expects /check_health to answer with a settlement's fields, such as objectId.
     */
    BillSettlementEntity oneContent();
}
