/*
 * Exposes the bill REST endpoints by implementing BillApi and handing almost every call to one of
 * three services: detail, object and settlement. Before delegating, the controller only checks or
 * defaults request fields. Object-list queries reject an empty object ID, income sums and the V2
 * detail list fall back to the current calendar month, and V2 also defaults paging to page 1 of
 * 10. The Excel export streams a workbook built by the detail service straight to the servlet
 * response. queryBillDetailListV2 converts a PageHelper Page into the framework's PageResult.
 */
package com.eltavel.bill.controller;

import com.eltavel.bill.BillApi;
import com.eltavel.bill.pojo.dto.AddBillDetailDTO;
import com.eltavel.bill.pojo.entity.BillSettlementEntity;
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
import com.eltavel.bill.service.IBillDetailService;
import com.eltavel.bill.service.IBillObjectService;
import com.eltavel.bill.service.IBillSettlementService;
import com.eltavel.bill.utils.DateUtils;
import com.eltavel.bill.utils.ExcelExportUtil;
import com.ebaiyihui.framework.page.PageRequest;
import com.ebaiyihui.framework.page.PageResult;
import com.ebaiyihui.framework.response.BaseResponse;
import com.github.pagehelper.Page;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * 账单子模块Controller
 *
 */
@RestController
@Api(tags = "\u8d26\u5355\u76f8\u5173")
@Validated
@RequestMapping(produces = "application/json;charset:UTF-8")
public class BillController implements BillApi {

    @Resource
    private IBillDetailService billDetailService;

    @Resource
    private IBillObjectService billObjectService;

    @Resource
    private IBillSettlementService billSettlementService;


    @Override
    @ApiOperation(value = "\u65b0\u589e\u8d26\u5355" ,httpMethod ="POST" , notes = "\u65b0\u589e\u8d26\u5355")
    public BaseResponse<String> addBillDetail(@RequestBody AddBillDetailDTO vo) {
        return billDetailService.addBillDetail(vo);
    }

    @ApiOperation(value = "\u8d26\u5355\u5bf9\u8c61ID\uff08\u533b\u751f/\u56e2\u961f/\u7b49\uff09\u3001\u6267\u4e1a\u673a\u6784ID\u3001\u670d\u52a1\u7f16\u7801\u7ec4\u5408\u67e5\u8be2\u8d26\u5355" ,httpMethod = "POST" , notes = "\u8d26\u5355\u5bf9\u8c61ID\uff08\u533b\u751f/\u56e2\u961f/\u7b49\uff09\u3001\u6267\u4e1a\u673a\u6784ID\u3001\u670d\u52a1\u7f16\u7801\u7ec4\u5408\u67e5\u8be2\u8d26\u5355")
    @Override
    public BaseResponse<List<BillObjectResVO>> queryBillObjectList(@RequestBody BillObjectReqVO reqVO) {
        // Only objectId is checked here; the other fields of reqVO pass through unchecked. The
        // commons-lang isEmpty treats null and "" as empty, but not whitespace.
        if(StringUtils.isEmpty(reqVO.getObjectId())){
            return BaseResponse.error("\u53c2\u6570\u9519\u8bef:\u8d26\u5355\u5bf9\u8c61ID\u4e0d\u80fd\u4e3a\u7a7a");
        }
        return billObjectService.queryBillObjectList(reqVO);
    }

    /**
     * 账单列表
     * @param vo
     * @return
     */
    @Override
    @ApiOperation(value = "\u8d26\u5355\u5217\u8868",httpMethod = "POST" , notes = "\u8d26\u5355\u660e\u7ec6\u5217\u8868")
    public BaseResponse<PageResult<BillDetailObjectResVO>> queryBillDetailList(@RequestBody PageRequest<BillObjectListReqVO> vo) {
        return billDetailService.queryBillDetailList(vo);
    }


    /**
     * 导出excel接口
     * @param appCode
     * @param organCode
     * @return
     */
    @Override
    public void excelExport(@RequestParam("appCode") String appCode, @RequestParam("organCode") String organCode,
                            @RequestParam("billDetailIds") String billDetailIds, HttpServletResponse response) {
        // billDetailIds arrives as one string and is handed to the service unparsed. The returned
        // ExcelExportUtil supplies both the file name and the content.
        ExcelExportUtil excelExport = billDetailService.doExportDetail(appCode, organCode, billDetailIds);

        try {
            // Headers must be set before anything is written to the output stream, because they
            // cannot change once the response is committed. The title is URL-encoded so non-ASCII
            // names survive in the header, and URLEncoder turns spaces into '+'.
            response.setHeader("Content-disposition", "attachment; filename=" + URLEncoder.encode(excelExport.getTitle(),"UTF-8"));
            response.setContentType("application/vnd.ms-excel;charset=utf-8");
            excelExport.export(response.getOutputStream());
        } catch (IOException e) {
            e.printStackTrace();
            // This method has no throws clause, so the IOException is rethrown unchecked. The
            // failure then reaches Spring's error handling instead of ending at the stack trace
            // print.
            throw new UncheckedIOException(e);
        }
    }

	/**
	 * 根据医生id查询时间段内收益总和，未传日期时默认为当月
	 * @param doctorId
	 * @return
	 */
	@Override
	public BaseResponse<BigDecimal> querySumIncomeByDoctorId(Long doctorId, String firstDate, String lastDate) {
        // Each bound defaults on its own, so a caller may give only one of them. isBlank also
        // treats whitespace-only strings as missing, unlike the isEmpty check in
        // queryBillObjectList. The defaults use the server's current year and month.
        int year = LocalDate.now().getYear();
        int month = LocalDate.now().getMonthValue();
        if(StringUtils.isBlank(firstDate)){
            firstDate = DateUtils.getFirstDayOfMonth(year, month);
        }
        if(StringUtils.isBlank(lastDate)){
            lastDate = DateUtils.getLastDayOfMonth(year, month);
        }
        return billDetailService.querySumIncomeByDoctorId(doctorId, firstDate, lastDate);
	}


    /**
     *查询月账单汇总列表
     * @param vo
     * @return
     */
    @Override
    public BaseResponse<PageResult<BillDetailObjectResVO>> queryBillDetailListServicePage(@RequestBody BillMonthInfoListVO vo) {
        return billDetailService.queryBillDetailListServicePage(vo);
    }

    /**
     * 按月查询账单及合计
     * @param vo
     * @return
     */
    @Override
    public BaseResponse<List<BillMonthCountVO>> findBillDetailMonthAndTotal(@RequestBody BillMonthListReqVO vo) {
        return billObjectService.findBillDetailMonthAndTotal(vo);
    }

    /**
     * 结算明细列表
     * @param vo
     * @return
     */
    @Override
    @RequestMapping(method = RequestMethod.POST, value = "/findBillSettleMentList")
    @ApiOperation(value = "\u7ed3\u7b97\u660e\u7ec6\u5217\u8868" ,httpMethod ="POST" , notes = "\u7ed3\u7b97\u660e\u7ec6\u5217\u8868")
    public BaseResponse<List<BillSettlementResVO>> findBillSettleMentList(@RequestBody SettleMentReqVO vo) {
        return billSettlementService.findBillSettlementList(vo);
    }

    @GetMapping("/check_health")
    public BillSettlementEntity checkHealth(){
        return billObjectService.oneContent();
    }

    @Override
    @RequestMapping(value = "/queryBillDetailListV2", method = RequestMethod.POST)
    @ApiOperation(value = "\u533b\u751f\u6536\u5165\u5217\u8868\u5206\u9875\u67e5\u8be2", httpMethod = "POST", notes = "\u533b\u751f\u6536\u5165\u5217\u8868\u5206\u9875\u67e5\u8be2")
    public BaseResponse<PageResult<BillDetailObjectResVO>> queryBillDetailListV2(@RequestBody BillDetailListVO vo) {
        // Missing paging and date fields are filled in on the request object itself, so the
        // service always gets a full range: page 1 with 10 rows and the current month.
        if(Objects.isNull(vo.getPageSize())){
            vo.setPageSize(10);
        }
        if(Objects.isNull(vo.getPageNum())){
            vo.setPageNum(1);
        }
        if(Objects.isNull(vo.getStartDate())){
            vo.setStartDate(DateUtils.getFirstDayOfMonth(LocalDate.now().getYear(), LocalDate.now().getMonthValue()));
        }
        if(Objects.isNull(vo.getEndDate())){
            vo.setEndDate(DateUtils.getLastDayOfMonth(LocalDate.now().getYear(), LocalDate.now().getMonthValue()));
        }
        // doctorId and appCode are required, but only null is rejected, so an empty appCode string
        // still reaches the service.
        if(Objects.isNull(vo.getDoctorId())){
            return BaseResponse.error("\u533b\u751fId\u4e0d\u80fd\u4e3a\u7a7a");
        }
        if(Objects.isNull(vo.getAppCode())){
            return BaseResponse.error("\u5e73\u53f0Code\u4e0d\u80fd\u4e3a\u7a7a");
        }
        // The service returns a PageHelper Page, a List subclass that carries paging metadata. Its
        // fields are copied one by one into the framework PageResult that the API returns.
        Page<BillDetailObjectResVO> billDetailObjectResVOS = billDetailService.queryBillDetailListV2(vo);
        PageResult<BillDetailObjectResVO> pageResult = new PageResult<>();
        pageResult.setContent(billDetailObjectResVOS.getResult());
        pageResult.setPageSize(billDetailObjectResVOS.getPageSize());
        pageResult.setPageNum(billDetailObjectResVOS.getPageNum());
        // Page.getTotal returns a long; the cast keeps only its low 32 bits, which is exact for
        // any total up to Integer.MAX_VALUE.
        pageResult.setTotal((int) billDetailObjectResVOS.getTotal());
        return BaseResponse.success(pageResult);
    }

}
