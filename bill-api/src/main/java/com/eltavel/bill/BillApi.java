/*
 * Declares the bill service's HTTP contract with Spring MVC annotations: each method binds a path
 * and verb to a JSON request body or to query parameters and, except the export, wraps its result
 * in BaseResponse. Bill entries go in through addBillDetail, and the other methods read them back
 * as object lists, paged detail lists, monthly balance rows, settlement rows, an income sum or an
 * exported file. Paged detail lists take three request shapes, and all three return
 * PageResult<BillDetailObjectResVO>.
 */
package com.eltavel.bill;

import com.eltavel.bill.pojo.dto.AddBillDetailDTO;
import com.eltavel.bill.pojo.vo.BillDetailListVO;
import com.eltavel.bill.pojo.vo.BillDetailObjectResVO;
import com.eltavel.bill.pojo.vo.BillMonthCountVO;
import com.eltavel.bill.pojo.vo.BillMonthInfoListVO;
import com.eltavel.bill.pojo.vo.BillMonthListReqVO;
import com.eltavel.bill.pojo.vo.BillObjectListReqVO;
import com.eltavel.bill.pojo.vo.BillObjectReqVO;
import com.eltavel.bill.pojo.vo.BillObjectResVO;
import com.eltavel.bill.pojo.vo.BillSettlementResVO;
import com.eltavel.bill.pojo.vo.SettleMentReqVO;
import com.ebaiyihui.framework.page.PageRequest;
import com.ebaiyihui.framework.page.PageResult;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

public interface BillApi {

    /**
     * The whole AddBillDetailDTO arrives as the JSON body, and the reply carries a String payload
     * inside BaseResponse.
     */
    @RequestMapping(value = "/addBillDetail",method = RequestMethod.POST)
    BaseResponse<String> addBillDetail(@RequestBody AddBillDetailDTO dto);

    @RequestMapping(value = "/queryBillObjectList",method = RequestMethod.POST)
    BaseResponse<List<BillObjectResVO>> queryBillObjectList(@RequestBody BillObjectReqVO reqVO);


    /**
     * Paging comes from the PageRequest wrapper around the BillObjectListReqVO filters, whereas
     * queryBillDetailListServicePage reads pageNum and pageSize from its own request object.
     */
    @RequestMapping(value = "/queryBillDetailList",method = RequestMethod.POST)
    BaseResponse<PageResult<BillDetailObjectResVO>> queryBillDetailList(@RequestBody PageRequest<BillObjectListReqVO> reqVO);


    @RequestMapping(value = "/queryBillDetailListServicePage",method = RequestMethod.POST)
    @ApiOperation(value = "账单列表（服务包接口）", httpMethod = "POST", notes = "账单明细列表（服务包接口")
    BaseResponse<PageResult<BillDetailObjectResVO>> queryBillDetailListServicePage(@RequestBody BillMonthInfoListVO reqVO);
    /**
     * @Description: 查询医生余额及当月余额列表
     */
    @RequestMapping(value = "/findBillDetailMonthAndTotal", method = RequestMethod.POST)
    @ApiOperation(value = "查询医生余额及当月余额列表", httpMethod = "POST", notes = "查询医生余额及当月余额列表")
    BaseResponse<List<BillMonthCountVO>> findBillDetailMonthAndTotal(@RequestBody BillMonthListReqVO reqVO);


    /**
     * @Description: 结算明细列表
     */
    @RequestMapping(value = "/findBillSettleMentList", method = RequestMethod.POST)
    @ApiOperation(value = "结算明细列表", httpMethod = "POST", notes = "结算明细列表")
    BaseResponse<List<BillSettlementResVO>> findBillSettleMentList(@RequestBody SettleMentReqVO reqVO);


    /**
     * Returns void and takes the HttpServletResponse, so the implementation writes the exported
     * file straight into the response; billDetailIds is one query-string value here, not the list
     * that BillObjectReqVO holds.
     */
    @RequestMapping(value = "/getDetailExcel", method = RequestMethod.GET)
    @ApiOperation(value = "数据导出", notes = "根据HealthbagUserReqVo对象创建用户")
    void excelExport(@RequestParam("appCode")String appCode,
                                          @RequestParam("organCode") String organCode,
                                          @RequestParam("billDetailIds") String billDetailIds,
                                          HttpServletResponse response );

    /**
     * A GET with three required query parameters; both dates travel as plain strings and the sum
     * comes back as a BigDecimal.
     */
    @GetMapping("/querySumIncomeByDoctorId")
    @ApiOperation(value = "根据医生Id查询指定日期内的总收入")
    public BaseResponse<BigDecimal> querySumIncomeByDoctorId(@RequestParam("doctorId")Long doctorId,@RequestParam("firstDate")String firstDate,@RequestParam("lastDate")String lastDate);

    /**
     * Returns the same result type as the other detail lists, but all filters and paging arrive in
     * one BillDetailListVO body.
     */
    @RequestMapping(value = "/queryBillDetailListV2", method = RequestMethod.POST)
    BaseResponse<PageResult<BillDetailObjectResVO>> queryBillDetailListV2(@RequestBody BillDetailListVO vo);



}
