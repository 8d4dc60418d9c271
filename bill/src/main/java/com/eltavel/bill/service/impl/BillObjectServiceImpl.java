/*
 * Builds bill-object listings and monthly totals from the bill object and bill detail tables
 * through MyBatis-Plus lambda queries. queryBillObjectList filters bill objects by whichever
 * request fields are set, then runs one extra detail query per object, optionally bounded to whole
 * months, and nests the matching details in each result. findBillDetailMonthAndTotal gathers the
 * caller's own rows from getBillMonthInfo, then asks the team Feign client for the caller's teams
 * and repeats getBillMonthInfo for each team id. getBillMonthInfo calls the organization Feign
 * client once per object for its name, and calls sumMoneyByTypeAndDate three times to net the
 * current month's income against its refunds and settlements.
 */
package com.eltavel.bill.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.bill.common.ServCodeEnum;
import com.eltavel.bill.constant.Constants;
import com.eltavel.bill.mapper.BillDetailMapper;
import com.eltavel.bill.mapper.BillObjectMapper;
import com.eltavel.bill.pojo.dto.QueryOrganNameDTO;
import com.eltavel.bill.pojo.entity.BaseEntity;
import com.eltavel.bill.pojo.entity.BillDetailEntity;
import com.eltavel.bill.pojo.entity.BillObjectEntity;
import com.eltavel.bill.pojo.entity.BillSettlementEntity;
import com.eltavel.bill.pojo.vo.BillDetaiResVO;
import com.eltavel.bill.pojo.vo.BillMonthCountVO;
import com.eltavel.bill.pojo.vo.BillMonthListReqVO;
import com.eltavel.bill.pojo.vo.BillObjectReqVO;
import com.eltavel.bill.pojo.vo.BillObjectResVO;
import com.eltavel.bill.pojo.vo.QueryOrganNameVO;
import com.eltavel.bill.pojo.vo.QueryTeamByDocterIdDTO;
import com.eltavel.bill.pojo.vo.QueryTeamByDocterIdRes;
import com.eltavel.bill.pojo.vo.ResultData;
import com.eltavel.bill.service.IBillObjectService;
import com.eltavel.bill.service.feign.OrganizationFeignClient;
import com.eltavel.bill.service.feign.TeamFeignClient;
import com.eltavel.bill.utils.DateUtils;
import com.ebaiyihui.framework.response.BaseResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 实体服务类
 * </p>
 */
@Service
public class BillObjectServiceImpl extends ServiceImpl<BillObjectMapper, BillObjectEntity> implements IBillObjectService {

    private static final Logger log = LoggerFactory.getLogger(BillObjectServiceImpl.class);

    @Resource
    private BillDetailMapper billDetailMapper;
    @Resource
    private BillObjectMapper billObjectMapper;

    @Resource
    private OrganizationFeignClient organizationFeignClient;

    @Resource
    private TeamFeignClient teamFeignClient;

    @Override
    public BaseResponse<List<BillObjectResVO>> queryBillObjectList(BillObjectReqVO reqVO) {
        log.info("入参:" + reqVO.toString());

        // A filter is added only when its request field is non-null and non-empty, so a request
        // with no fields set matches every bill object.
        LambdaQueryWrapper<BillObjectEntity> wapp = Wrappers.lambdaQuery();
        if (StringUtils.isNotEmpty(reqVO.getAppCode())) {
            wapp.eq(BillObjectEntity::getAppCode, reqVO.getAppCode());
        }
        if (StringUtils.isNotEmpty(reqVO.getObjectId())) {
            wapp.eq(BillObjectEntity::getObjectId, reqVO.getObjectId());
        }
        if (StringUtils.isNotEmpty(reqVO.getOrganCode())) {
            wapp.eq(BillObjectEntity::getOrganCode, reqVO.getOrganCode());
        }
        if (StringUtils.isNotEmpty(reqVO.getServCode())) {
            wapp.eq(BillObjectEntity::getServCode, reqVO.getServCode());
        }
        List<BillObjectEntity> list = billObjectMapper.selectList(wapp);
        List<BillObjectResVO> listRes = new ArrayList<>();
        // No matching objects is a success with an empty list, not an error.
        if(list.isEmpty()){
            return BaseResponse.success(listRes);
        }
        for (BillObjectEntity entity : list) {
            BillObjectResVO resVO = new BillObjectResVO();
            BeanUtils.copyProperties(entity, resVO);
            //设置type组装
            resVO.setServName(ServCodeEnum.getServName(resVO.getServCode()));
            // Details are matched on the object's own four key values, so each object receives
            // only its own rows whatever the request held.
            LambdaQueryWrapper<BillDetailEntity> wappDetail = Wrappers.lambdaQuery();
            wappDetail.eq(BillDetailEntity::getAppCode, entity.getAppCode());
            wappDetail.eq(BillDetailEntity::getObjectId, entity.getObjectId());
            wappDetail.eq(BillDetailEntity::getOrganCode, entity.getOrganCode());
            wappDetail.eq(BillDetailEntity::getServCode, entity.getServCode());
            //拼装时间
            try {
                // The value is split on "-" and only its first two parts are read, as year and
                // month, so any day part is ignored and the bound falls at 00:00:00 on the first
                // of that month.
                if (StringUtils.isNotEmpty(reqVO.getStartDate())) {
                    String[] start = reqVO.getStartDate().split("-");
                    String startDate = DateUtils.getFirstDayOfMonth(Integer.valueOf(start[0]), Integer.valueOf(start[1]));
                    // Both bounds are inclusive and span whole months: from the first day of the
                    // start month to the last day of the end month.
                    wappDetail.ge(BaseEntity::getxCreateTime, DateUtils.stringToFullDate(startDate + " 00:00:00"));
                }
                if (StringUtils.isNotEmpty(reqVO.getEndDate())) {
                    String[] end = reqVO.getEndDate().split("-");
                    String endDate = DateUtils.getLastDayOfMonth(Integer.valueOf(end[0]), Integer.valueOf(end[1]));
                    wappDetail.le(BaseEntity::getxCreateTime, DateUtils.stringToFullDate(endDate + " 23:59:59"));
                }
            } catch (Exception e) {
                // A missing "-" (index out of bounds), a non-numeric part or a DateUtils failure
                // ends the whole request with this error, and objects already built are dropped.
                return BaseResponse.error("时间格式错误");
            }
            // Without either date, every detail row of the object is returned.
            List<BillDetailEntity> listDetail = billDetailMapper.selectList(wappDetail);
            List<BillDetaiResVO> billDetailRes = new ArrayList<>();
            for (BillDetailEntity billDetailEntity : listDetail) {
                BillDetaiResVO detailResVO = new BillDetaiResVO();
                BeanUtils.copyProperties(billDetailEntity, detailResVO);
                //设置type组装
                detailResVO.setServName(ServCodeEnum.getServName(billDetailEntity.getServCode()));
                // BeanUtils copies only same-named properties, and the entity id is xId, so the
                // detail id has to be set by hand.
                detailResVO.setBillDetailId(billDetailEntity.getxId());
                billDetailRes.add(detailResVO);
            }
            resVO.setBillList(billDetailRes);
            listRes.add(resVO);
        }
        log.info("返回参数:" + listRes.toString());
        return BaseResponse.success(listRes);
    }

    /**
     * 查询账户月账单合计和总计
     *
     * @param vo
     * @return
     */
    @Override
    public BaseResponse<List<BillMonthCountVO>> findBillDetailMonthAndTotal(BillMonthListReqVO vo) {
        log.info("入参:" + vo.toString());
        List<BillMonthCountVO> listRes = new ArrayList<>();
        //1.组装医生自己小票内容
        List<BillMonthCountVO> listDoc = getBillMonthInfo(vo);
        if (listDoc != null && !listDoc.isEmpty()) {
            for (BillMonthCountVO vo1 : listDoc) {
                vo1.setType(Constants.BILL_TYPE_DOC);
            }
            listRes.addAll(listDoc);
        }

        //2.组装团队内容
        QueryTeamByDocterIdDTO reqDto = new QueryTeamByDocterIdDTO();
        // The request's objectId is passed to the team service as the doctor id.
        reqDto.setDoctorId(vo.getObjectId());
        ResultData<List<QueryTeamByDocterIdRes>> resultFeign = teamFeignClient.queryTeamInfoByDocterId(reqDto);

        // If the team lookup reports failure, the caller still gets success, with only its own
        // rows.
        if (!resultFeign.isSuccess()) {
            return BaseResponse.success(listRes);
        }
        List<QueryTeamByDocterIdRes> teamList = resultFeign.getData();
        // Keying by team id collapses duplicate teams, keeping the last name seen, so each team is
        // summed once; HashMap order means team rows come out in no fixed order.
        Map<String, String> teamNames = new HashMap<>();
        for (QueryTeamByDocterIdRes res : teamList) {
            teamNames.put(res.getTeamId(), res.getTeamName());
        }
        for (Map.Entry<String, String> entry : teamNames.entrySet()) {
            // The per-team request sets only objectId, so the caller's appCode is not applied to
            // team rows.
            BillMonthListReqVO reqVO = new BillMonthListReqVO();
            reqVO.setObjectId(entry.getKey());
            List<BillMonthCountVO> list = getBillMonthInfo(reqVO);
            if (list != null && !list.isEmpty()) {
                for (BillMonthCountVO vo2 : list) {
                    vo2.setItemName(entry.getValue());
                    vo2.setType(Constants.BILL_TYPE_ITEM);
                }
            }
            listRes.addAll(list);
        }
        log.info("返回:" + listRes.toString());
        return BaseResponse.success(listRes);
    }

    @Override
    public BillSettlementEntity oneContent(){
        // Passes straight through to a custom mapper method that returns a settlement entity, not
        // a bill object.
        return billObjectMapper.oneContent();
    }

    /**
     * Filters only on the appCode and objectId that are set, newest first by creation time; with
     * neither set it walks every bill object, and each one costs one remote call and three detail
     * queries.
     */
    List<BillMonthCountVO> getBillMonthInfo(BillMonthListReqVO vo) {
        LambdaQueryWrapper<BillObjectEntity> wapp = Wrappers.lambdaQuery();
        if (StringUtils.isNotEmpty(vo.getAppCode())) {
            wapp.eq(BillObjectEntity::getAppCode, vo.getAppCode());
        }
        if (StringUtils.isNotEmpty(vo.getObjectId())) {
            wapp.eq(BillObjectEntity::getObjectId, vo.getObjectId());
        }
        wapp.orderByDesc(BaseEntity::getxCreateTime);

        List<BillObjectEntity> list = billObjectMapper.selectList(wapp);
        List<BillMonthCountVO> listRes = new ArrayList<>();
        for (BillObjectEntity entity : list) {
            BillMonthCountVO resVO = new BillMonthCountVO();
            BeanUtils.copyProperties(entity, resVO);
            //设置机构名字
            QueryOrganNameDTO dto = new QueryOrganNameDTO();
            dto.setOrganCode(entity.getOrganCode());
            // A null response or null data leaves organName unset instead of failing the row.
            BaseResponse<QueryOrganNameVO> baseResponse = organizationFeignClient.queryOrganName(dto);
            if (baseResponse != null && baseResponse.getData() != null) {
                QueryOrganNameVO organNameVO = baseResponse.getData();
                resVO.setOrganName(organNameVO.getOrganName());
            }

            //月合计计算方式 月交易 +月 退 -月 提
            BigDecimal month = new BigDecimal(0);
            // The month always comes from the current date, never the request;
            // sumMoneyByTypeAndDate splits it on "-" back into year and month and bounds the sum
            // to that whole month.
            String nowMonth = DateUtils.getCurrentYear() + "-" + DateUtils.getCurrentMonth();
            month = month.add(sumMoneyByTypeAndDate(entity.getObjectId(), entity.getOrganCode(), entity.getServCode(), nowMonth, Constants.BILL_TYPE_INCOME));
            month = month.subtract(sumMoneyByTypeAndDate(entity.getObjectId(), entity.getOrganCode(), entity.getServCode(), nowMonth, Constants.BILL_TYPE_REFUND));
            // Income is added and refunds and settlements are subtracted: income 100, refund 20
            // and settle 30 give a month total of 50.
            month = month.subtract(sumMoneyByTypeAndDate(entity.getObjectId(), entity.getOrganCode(), entity.getServCode(), nowMonth, Constants.BILL_TYPE_SETTLE));

            resVO.setMonthMoney(month);
            listRes.add(resVO);
        }
        log.info("返回参数:" + listRes.toString());
        return listRes;
    }


    /**
     * 计算月账单合计
     *
     * @param objectId
     * @param organCode
     * @param servCode
     * @param yearMonth
     * @param type
     * @return
     */
    private BigDecimal sumMoneyByTypeAndDate(String objectId, String organCode, String servCode, String yearMonth, Integer type) {
        log.info("入参:{objectId=" + objectId + ",organCode=" + organCode + ",servCode=" + servCode + ",yearMonth=" + yearMonth + ",type=" + type);
        LambdaQueryWrapper<BillDetailEntity> wappDetail = Wrappers.lambdaQuery();

        // Unlike the list queries, these conditions are applied without any emptiness check.
        wappDetail.eq(BillDetailEntity::getObjectId, objectId);
        wappDetail.eq(BillDetailEntity::getOrganCode, organCode);
        wappDetail.eq(BillDetailEntity::getServCode, servCode);
        wappDetail.eq(BillDetailEntity::getBillType, type);
        //拼装时间
        if (StringUtils.isNotEmpty(yearMonth)) {
            String[] start = yearMonth.split("-");
            String startDate = DateUtils.getFirstDayOfMonth(Integer.valueOf(start[0]), Integer.valueOf(start[1]));
            wappDetail.ge(BaseEntity::getxCreateTime, DateUtils.stringToFullDate(startDate + " 00:00:00"));
        }
        if (StringUtils.isNotEmpty(yearMonth)) {
            String[] end = yearMonth.split("-");
            String endDate = DateUtils.getLastDayOfMonth(Integer.valueOf(end[0]), Integer.valueOf(end[1]));
            wappDetail.le(BaseEntity::getxCreateTime, DateUtils.stringToFullDate(endDate + " 23:59:59"));
        }

        List<BillDetailEntity> listDetail = billDetailMapper.selectList(wappDetail);
        BigDecimal moneyCount = new BigDecimal("0");
        // No matching rows sums to zero.
        if (listDetail == null || listDetail.isEmpty()) {
            return moneyCount;
        }
        for (BillDetailEntity entity : listDetail) {
            // BigDecimal addition keeps each amount exact, with no rounding across rows.
            moneyCount = moneyCount.add(entity.getBillMoney());
        }
        return moneyCount;
    }
}
