/*
 * Records bill lines and keeps one running account per appCode, objectId, organCode and servCode,
 * then serves those lines back as pages, a doctor-side monthly page and an Excel export.
 * addBillDetail writes a detail row and, in the same transaction, creates or adjusts the matching
 * account row according to the bill type. The list and export paths filter detail rows, then look
 * up the matching account row for each result to attach its balance and total figures. The doctor
 * page builds a request for queryBillDetailList and passes it on, and doExportDetail gets its rows
 * from excelExportDetail.
 */
package com.eltavel.bill.service.impl;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.bill.common.ServCodeEnum;
import com.eltavel.bill.constant.Constants;
import com.eltavel.bill.mapper.BillDetailMapper;
import com.eltavel.bill.mapper.BillObjectMapper;
import com.eltavel.bill.pojo.dto.AddBillDetailDTO;
import com.eltavel.bill.pojo.dto.QueryOrganNameDTO;
import com.eltavel.bill.pojo.entity.BaseEntity;
import com.eltavel.bill.pojo.entity.BillDetailEntity;
import com.eltavel.bill.pojo.entity.BillObjectEntity;
import com.eltavel.bill.pojo.vo.BillDetailListVO;
import com.eltavel.bill.pojo.vo.BillDetailObjectResVO;
import com.eltavel.bill.pojo.vo.BillMonthInfoListVO;
import com.eltavel.bill.pojo.vo.BillObjectListReqVO;
import com.eltavel.bill.pojo.vo.BillObjectReqVO;
import com.eltavel.bill.pojo.vo.QueryOrganNameVO;
import com.eltavel.bill.service.IBillDetailService;
import com.eltavel.bill.service.feign.OrganizationFeignClient;
import com.eltavel.bill.utils.DateUtils;
import com.eltavel.bill.utils.ExcelExportUtil;
import com.ebaiyihui.framework.page.PageRequest;
import com.ebaiyihui.framework.page.PageResult;
import com.ebaiyihui.framework.response.BaseResponse;
import com.github.pagehelper.PageHelper;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Extends the MyBatis-Plus ServiceImpl for detail rows, yet every query here goes through the
 * injected mappers directly.
 */
@Service
public class BillDetailServiceImpl extends ServiceImpl<BillDetailMapper, BillDetailEntity> implements IBillDetailService {

    private static final Logger log = LoggerFactory.getLogger(BillDetailServiceImpl.class);

    /**
     * Mapper for detail rows; besides plain wrapper queries it supplies the custom income sum and
     * the PageHelper list query used by the last two methods.
     */
    @Resource
    private BillDetailMapper billDetailMapper;

    /**
     * Mapper for the account rows that hold balance, total and their system counterparts, looked
     * up here by appCode, objectId, organCode and servCode together.
     */
    @Resource
    private BillObjectMapper billObjectMapper;

    /**
     * Remote organization service, called only by the doctor-side page to replace hospital names.
     */
    @Resource
    private OrganizationFeignClient organizationFeignClient;

    /**
     * 账单-新增
     *
     * @param vo
     * @return
     */
    @Override
    @Transactional
    public BaseResponse<String> addBillDetail(AddBillDetailDTO vo) {
        log.info("入参:"+vo.toString());
        //如果有交易id就不让它再新增
        BillDetailEntity bill=billDetailMapper.selectOne(Wrappers.<BillDetailEntity>lambdaQuery()
                .eq(BillDetailEntity::getAppCode,vo.getAppCode())
                .eq(BillDetailEntity::getTransactionId,vo.getTransactionId())
                .last("FOR UPDATE"));
        // A detail with the same appCode and transactionId already exists. The call returns an
        // error, and neither the detail table nor the account totals change, so a repeated
        // transaction is recorded once, also when copies arrive in parallel: the FOR UPDATE read
        // waits for a running addBillDetail. selectOne throws if more than one row matches.
        if (bill!=null){
            log.info("返回:当前交易数据已经存在");
            return BaseResponse.error("当前交易数据已经存在");
        }
        BillDetailEntity billDetailEntity = new BillDetailEntity();
        // The detail row takes every same-named field from the request as given, before any
        // account change is made.
        BeanUtils.copyProperties(vo,billDetailEntity);
        billDetailMapper.insert(billDetailEntity);

        // The account row is keyed by appCode, objectId, organCode and servCode, the same four
        // fields the list queries use to attach balances. It is read FOR UPDATE, so parallel bills
        // of one account wait for each other until the transaction ends.
        BillObjectEntity billObject = billObjectMapper.selectOne(Wrappers.<BillObjectEntity>lambdaQuery()
            .eq(BillObjectEntity::getAppCode,vo.getAppCode())
            .eq(BillObjectEntity::getObjectId,vo.getObjectId())
            .eq(BillObjectEntity::getOrganCode,vo.getOrganCode())
            .eq(BillObjectEntity::getServCode,vo.getServCode())
            .last("FOR UPDATE"));
        // No account yet: it is seeded from this bill alone, with billMoney as both balance and
        // total and orderMoney as both system figures; billType is not consulted on this path.
        if (billObject == null){
            billObject = new BillObjectEntity();
            billObject.setObjectId(vo.getObjectId());
            billObject.setOrganCode(vo.getOrganCode());
            billObject.setServCode(vo.getServCode());
            //余额
            billObject.setBalanceMoney(vo.getBillMoney());
            //总金额
            billObject.setTotalMoney(vo.getBillMoney());
            billObject.setSysBalanceMoney(vo.getOrderMoney());
            billObject.setSysTotalMoney(vo.getOrderMoney());
            billObject.setAppCode(vo.getAppCode());
            billObjectMapper.insert(billObject);
        }else{
            //更新余额
            if (Constants.BILL_TYPE_INCOME==vo.getBillType()){
                //如果是医生转账过来住以前的账户里的，要加到总账户里
                billObject.setBalanceMoney(billObject.getBalanceMoney().add(vo.getBillMoney()));
                //总金额
                billObject.setTotalMoney(billObject.getTotalMoney().add(vo.getBillMoney()));
                //系统总账户
                billObject.setSysBalanceMoney(billObject.getSysBalanceMoney().add(vo.getOrderMoney()));
                // The system figures add orderMoney to the stored sys fields. For example, sysTotal
                // 300 and orderMoney 60 give sysTotal 360.
                billObject.setSysTotalMoney(billObject.getSysTotalMoney().add(vo.getOrderMoney()));

            }
            // Type 2 subtracts billMoney from both balance and total, and orderMoney from the
            // stored sys pair.
            if (Constants.BILL_TYPE_REFUND==vo.getBillType()){
                //医生余额提现，转账
                billObject.setBalanceMoney(billObject.getBalanceMoney().subtract(vo.getBillMoney()));
                // Refund example: balance 500, total 800 and billMoney 200 give balance 300 and
                // total 600, unlike settle below, which keeps the total.
                billObject.setTotalMoney(billObject.getTotalMoney().subtract(vo.getBillMoney()));
                //系统总账户
                billObject.setSysBalanceMoney(billObject.getSysBalanceMoney().subtract(vo.getOrderMoney()));
                billObject.setSysTotalMoney(billObject.getSysTotalMoney().subtract(vo.getOrderMoney()));

            }
            // Settling lowers only the two balances and leaves both totals as they were. For
            // example, balance 500, total 800 and billMoney 200 give balance 300 and total 800,
            // and sysBalance drops by orderMoney in the same way.
            if (Constants.BILL_TYPE_SETTLE==vo.getBillType()){
                //账户结清-》提现
                billObject.setBalanceMoney(billObject.getBalanceMoney().subtract(vo.getBillMoney()));
                //系统总账户
                billObject.setSysBalanceMoney(billObject.getSysBalanceMoney().subtract(vo.getOrderMoney()));

            }
            // Runs for any billType, so a value matching none of the three constants still writes
            // the row back with unchanged figures; updateById keys on the id read under the lock
            // above.
            billObjectMapper.updateById(billObject);
        }
        log.info("新增成功");
        // Reached after both writes; a runtime exception in either one rolls back the detail
        // insert as well, since the method is transactional.
        return BaseResponse.success("新增成功");
    }

    /**
     * 账单-列表
     *
     * @param vo
     * @return
     */
    @Override
    public BaseResponse<PageResult<BillDetailObjectResVO>> queryBillDetailList(PageRequest<BillObjectListReqVO> vo) {

        log.info("入参:"+vo.toString());
        // Conditions are added only for fields that are present, so a null query or all-empty
        // fields lists every detail row, newest first, one page at a time.
        LambdaQueryWrapper<BillDetailEntity> wapp = Wrappers.lambdaQuery();
        if (vo.getQuery()!=null){

            // A single objectId replaces any objectIds list the caller sent: objectId A with
            // objectIds [B, C] filters on A only.
            if (StringUtils.isNoneBlank(vo.getQuery().getObjectId())){
                vo.getQuery().setObjectIds(new ArrayList<>(1));
                vo.getQuery().getObjectIds().add(vo.getQuery().getObjectId());
            }
            // A missing or empty list adds no id filter at all, rather than an empty IN.
            if (vo.getQuery().getObjectIds()!=null && vo.getQuery().getObjectIds().size() > 0){

                wapp.in(BillDetailEntity::getObjectId,vo.getQuery().getObjectIds().toArray());
            }
            if (StringUtils.isNotEmpty(vo.getQuery().getAppCode())){
                wapp.eq(BillDetailEntity::getAppCode,vo.getQuery().getAppCode());
                // Zero-amount rows are hidden, but only when appCode is given; without appCode
                // they appear.
                wapp.ne(BillDetailEntity::getBillMoney,BigDecimal.ZERO);
            }
            if (StringUtils.isNotEmpty(vo.getQuery().getOrganCode())){
                wapp.eq(BillDetailEntity::getOrganCode,vo.getQuery().getOrganCode());

            }
            if (StringUtils.isNotEmpty(vo.getQuery().getServCode())){
                wapp.eq(BillDetailEntity::getServCode,vo.getQuery().getServCode());

            }
            // The three LIKE tests sit inside and(...) so their ORs stay grouped and do not loosen
            // the other conditions.
            if (StringUtils.isNotEmpty(vo.getQuery().getName())){
                wapp.and(wrappers -> wrappers.like(BillDetailEntity::getDeptName,vo.getQuery().getName()).or()
                        .like(BillDetailEntity::getDoctorName,vo.getQuery().getName()).or()
                        .like(BillDetailEntity::getHospitalName,vo.getQuery().getName()));
            }
            try {
                // A 7-character date is read as "yyyy-MM" and widened to the first day of that
                // month (or, for the end date, the last). Any other length is passed through with
                // a time appended and compared as text. ge and le keep rows stamped exactly at
                // 00:00:00 or 23:59:59.
                final int length=7;
                // parseInt throws on non-numeric parts, and a 7-character value without a '-'
                // fails when reading start[1]; both end in the catch below with the date error.
                if (StringUtils.isNotEmpty(vo.getQuery().getStartDate())){
                if (vo.getQuery().getStartDate().length() == length) {
                    String[] start = vo.getQuery().getStartDate().split("-");
                    String startDate = DateUtils.getFirstDayOfMonth(Integer.parseInt(start[0]), Integer.parseInt(start[1]));
                    wapp.ge(BaseEntity::getxCreateTime, DateUtils.stringToFullDate(startDate+" 00:00:00"));
                } else {
                    // Values of other lengths reach the database as text, so their format is not
                    // checked here.
                    wapp.ge(BaseEntity::getxCreateTime, vo.getQuery().getStartDate()+" 00:00:00");
                }
                }
            if (StringUtils.isNotEmpty(vo.getQuery().getEndDate())) {
                if (vo.getQuery().getEndDate().length() == length) {
                    String[] end = vo.getQuery().getEndDate().split("-");
                    String endDate = DateUtils.getLastDayOfMonth(Integer.parseInt(end[0]), Integer.parseInt(end[1]));

                    wapp.le(BaseEntity::getxCreateTime, DateUtils.stringToFullDate(endDate + " 23:59:59"));
                } else {
                    wapp.le(BaseEntity::getxCreateTime, vo.getQuery().getEndDate()+" 23:59:59");
                }
            }
            }catch (Exception e){
                log.info("时间格式错误");
                return BaseResponse.error("时间格式错误");
            }
        }
        wapp.orderByDesc(BaseEntity::getxCreateTime);
        // pageNum and pageSize go straight into the MyBatis-Plus page; selectPage fills both the
        // records and the total that count is read from.
        Page<BillDetailEntity> page=new Page<>(vo.getPageNum(),vo.getPageSize());

        IPage<BillDetailEntity> list =billDetailMapper.selectPage(page,wapp);
        // The long total is narrowed to int for the response fields and the page arithmetic below.
        Integer count=(int)list.getTotal();
        PageResult<BillDetailObjectResVO> res=new PageResult<>();
        List<BillDetailObjectResVO> listRes=new ArrayList<>();
        List<BillDetailEntity> listEntity= list.getRecords();
        if (listEntity.isEmpty()){
            BaseResponse.success(res);
        }
        for (BillDetailEntity entity:listEntity) {
            BillDetailObjectResVO resVO=new BillDetailObjectResVO();
            BeanUtils.copyProperties(entity,resVO);
            resVO.setBillDetailId(entity.getxId());
            resVO.setServName(ServCodeEnum.getServName(resVO.getServCode()));
            // One unlocked account lookup per row, using the same four keys addBillDetail uses.
            // Every row of one account therefore shows the account's current figures, not its
            // figures at the time of that bill.
            BillObjectEntity billObject = billObjectMapper.selectOne(Wrappers.<BillObjectEntity>lambdaQuery()
                .eq(BillObjectEntity::getAppCode,entity.getAppCode())
                .eq(BillObjectEntity::getObjectId,entity.getObjectId())
                .eq(BillObjectEntity::getOrganCode,entity.getOrganCode())
                .eq(BillObjectEntity::getServCode,entity.getServCode()));
            // Without an account row, the balance fields and billObjectId of this result stay
            // unset.
            if (billObject !=null){
                resVO.setBalanceMoney(billObject.getBalanceMoney());
                resVO.setBillObjectId(billObject.getxId());

                //总金额
                resVO.setTotalMoney(billObject.getTotalMoney());
                //系统总金额和系统账户余额
                resVO.setSysBalanceMoney(billObject.getSysBalanceMoney());
                resVO.setSysTotalMoney(billObject.getSysTotalMoney());
            }
            listRes.add(resVO);
        }
        res.setContent(listRes);
        // Total pages is the ceiling of count over pageSize: count 25 and pageSize 10 give 2 with
        // remainder 5, so 3 pages. A pageSize of 0 makes this division throw.
        int num=count/vo.getPageSize();
        int numLes=count%vo.getPageSize();
        if (numLes>0){
            num=num+1;
        }
        res.setTotalPages(num);
        res.setPageSize(vo.getPageSize());
        res.setPageNum(vo.getPageNum());
        res.setTotal(count);
        log.info("返回:"+ res.toString());
        return BaseResponse.success(res);
    }

    @Override
    public ExcelExportUtil doExportDetail(String appCode, String organCode, String billDetailIds) {
        log.info("入参:{appCode="+appCode+",organCode="+organCode+",billDetailIds="+billDetailIds);
        List<BillDetailObjectResVO> list=new ArrayList<>();
        // An empty string yields no ids, so the filtered query exports all bills of appCode and
        // organCode.
        String[] strings = StringUtils.isEmpty(billDetailIds) ? new String[0] : billDetailIds.split(",");
        List<String> billDetailIdList = new ArrayList<>(Arrays.asList(strings));
        BillObjectReqVO reqVO=new BillObjectReqVO();
        reqVO.setAppCode(appCode);
        reqVO.setOrganCode(organCode);
        reqVO.setBillDetailIds(billDetailIdList);
        // Passing the id list to excelExportDetail selects the rows: an empty list means the
        // appCode and organCode filter, while listed ids are matched under appCode only, so
        // organCode then plays no part.
        BaseResponse<List<BillDetailObjectResVO>> data= excelExportDetail(reqVO);
        if (data==null){
            return null;
        }
        list= data.getData();

        // The eight headers line up with the eight cells filled per row below; the first column is
        // blank in both.
        String[] rowname = new String[]{"", "编号", "姓名", "医院","科室", "项目","金额(元)","账单时间"};
        Date nowTime = new Date();
        List<Object[]> dataList = new ArrayList<>();
        // Pattern for the timestamp in the file name only; the bill time column is formatted by
        // DateUtils instead.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM月dd日HH时mm分");
        for (BillDetailObjectResVO entity:list) {
            Object[] objArray = new Object[8];
            objArray[0] = "";
            objArray[1] = entity.getBillDetailId();
            objArray[2] = entity.getDoctorName();
            objArray[3] = entity.getHospitalName();
            objArray[4] = entity.getDeptName();
            objArray[5] = entity.getServName();
            // Rows whose service name equals the YETX name are shown as outflows by putting a
            // minus sign in front of the amount text, so 50.00 becomes -50.00.
            if (ServCodeEnum.YETX.getServName().equals(entity.getServName())){
                objArray[6] = new BigDecimal("-"+entity.getBillMoney());
            }else{
                objArray[6] =entity.getBillMoney();
            }
            // A row without a creation time leaves its last cell null.
            if (entity.getxCreateTime()!=null){
                objArray[7]=DateUtils.dateToFullString(entity.getxCreateTime());
            }
            dataList.add(objArray);
        }

        String dateString = sdf.format(nowTime);

        // The file name ends with the export time to the minute, so exports in different minutes
        // get different names.
        ExcelExportUtil detailExcel = new ExcelExportUtil("账单列表"+dateString+".xls", rowname, dataList);

        return detailExcel;
    }

    @Override
    public BaseResponse<List<BillDetailObjectResVO>> excelExportDetail(BillObjectReqVO vo) {
        log.info("入参:"+vo.toString());
        List<BillDetailEntity> listRes=new ArrayList<>();
        // Two ways to pick rows: with no ids, a filter like the list query's but with no paging
        // and no exclusion of zero amounts; with ids, one lookup per id.
        if (vo.getBillDetailIds()==null || vo.getBillDetailIds().isEmpty()){
            LambdaQueryWrapper<BillDetailEntity> wapp = Wrappers.lambdaQuery();
            if (vo!=null){

                if (StringUtils.isNotEmpty(vo.getAppCode())){
                    wapp.eq(BillDetailEntity::getAppCode,vo.getAppCode());
                }
                if (StringUtils.isNotEmpty(vo.getObjectId())){
                    wapp.eq(BillDetailEntity::getObjectId,vo.getObjectId());
                }
                if (StringUtils.isNotEmpty(vo.getOrganCode())){
                    wapp.eq(BillDetailEntity::getOrganCode,vo.getOrganCode());

                }
                if (StringUtils.isNotEmpty(vo.getServCode())){
                    wapp.eq(BillDetailEntity::getServCode,vo.getServCode());

                }
                if (StringUtils.isNotEmpty(vo.getName())){
                    wapp.and(wrappers -> wrappers.like(BillDetailEntity::getDeptName,vo.getName()).or()
                            .like(BillDetailEntity::getDoctorName,vo.getName()).or()
                            .like(BillDetailEntity::getHospitalName,vo.getName()));
                }
                // A date error ends the export with an error, as the list query does.
                try {
                    final int length=7;
                    if (StringUtils.isNotEmpty(vo.getStartDate())){
                    if (vo.getStartDate().length() == length) {
                        String[] start = vo.getStartDate().split("-");
                        String startDate = DateUtils.getFirstDayOfMonth(Integer.valueOf(start[0]), Integer.valueOf(start[1]));

                        wapp.ge(BaseEntity::getxCreateTime, DateUtils.stringToFullDate(startDate + " 00:00:00"));
                    } else {
                        wapp.ge(BaseEntity::getxCreateTime, vo.getStartDate()+" 00:00:00");
                    }
                    }
                    if (StringUtils.isNotEmpty(vo.getEndDate())) {
                        if (vo.getEndDate().length() == length) {
                            String[] end = vo.getEndDate().split("-");

                            String endDate = DateUtils.getLastDayOfMonth(Integer.valueOf(end[0]), Integer.valueOf(end[1]));
                            wapp.le(BaseEntity::getxCreateTime, DateUtils.stringToFullDate(endDate+" 23:59:59"));
                        } else {
                            wapp.le(BaseEntity::getxCreateTime, vo.getEndDate()+" 23:59:59");
                        }
                    }
                }catch (Exception e){
                    log.info("时间格式错误");
                    return BaseResponse.error("时间格式错误");
                }
            }
            wapp.orderByDesc(BaseEntity::getxCreateTime);
            listRes=billDetailMapper.selectList(wapp);
        }else{
            log.info(vo.getBillDetailIds()+"");
            // Each id is read under vo's appCode; an id that is absent or has another appCode
            // gives null, which is dropped below. Rows keep the order of the ids, and a repeated
            // id appears twice.
            for (String id:vo.getBillDetailIds()) {

                BillDetailEntity entity=billDetailMapper.selectOne(Wrappers.<BillDetailEntity>lambdaQuery()
                        .eq(BillDetailEntity::getAppCode,vo.getAppCode())
                        .eq(BaseEntity::getxId,id));
                listRes.add(entity);
            }
        }
        List<BillDetailObjectResVO> list=new ArrayList<>();
        // Nulls come only from the id path; once they are removed, an empty result still returns
        // success with an empty list.
        List<BillDetailEntity> entityList=listRes.stream().filter(Objects::nonNull).collect(Collectors.toList());
        if (entityList.size()==0){
            log.info("查询数据为空");
            return  BaseResponse.success(list);
        }
        log.info("===================="+listRes.toString());
        for (BillDetailEntity entity:entityList) {
            BillDetailObjectResVO resVO=new BillDetailObjectResVO();
            log.info("循环查询数据"+entity);
            BeanUtils.copyProperties(entity,resVO);
            resVO.setBillDetailId(entity.getxId());
            resVO.setServName(ServCodeEnum.getServName(resVO.getServCode()));
            // Same per-row account lookup as in the list query, so exported balances are the
            // current account values, not the values at bill time.
            BillObjectEntity billObject = billObjectMapper.selectOne(Wrappers.<BillObjectEntity>lambdaQuery()
                .eq(BillObjectEntity::getAppCode,entity.getAppCode())
                .eq(BillObjectEntity::getObjectId,entity.getObjectId())
                .eq(BillObjectEntity::getOrganCode,entity.getOrganCode())
                .eq(BillObjectEntity::getServCode,entity.getServCode()));
            if (billObject !=null){
                resVO.setTotalMoney(billObject.getTotalMoney());
                resVO.setBalanceMoney(billObject.getBalanceMoney());
                resVO.setBillObjectId(billObject.getxId());
                resVO.setSysBalanceMoney(billObject.getSysBalanceMoney());
                resVO.setSysTotalMoney(billObject.getSysTotalMoney());
            }
            list.add(resVO);
        }
        return BaseResponse.success(list);
    }

    /**
     * 账单-医生端列表
     *
     * @param bill
     * @return
     */
    @Override
    public BaseResponse<PageResult<BillDetailObjectResVO>> queryBillDetailListServicePage(BillMonthInfoListVO bill) {
        log.info("入参:"+bill.toString());
        // Turns the doctor request into the general list query: the one objectId goes into
        // objectIds, and objectId itself stays unset so it does not override that list.
        PageRequest<BillObjectListReqVO> vo=new PageRequest<>();
        vo.setPageSize(bill.getPageSize());
        vo.setPageNum(bill.getPageNum());
        BillObjectListReqVO billObjectReqVO=new BillObjectListReqVO();
        billObjectReqVO.setOrganCode(bill.getOrganCode());
        List<String> objectIds=new ArrayList<>(1);
        objectIds.add(bill.getObjectId());
        billObjectReqVO.setObjectIds(objectIds);
        billObjectReqVO.setServCode(bill.getServCode());
        // monthTime is both start and end: a yyyy-MM value covers the whole month, and any other
        // value runs from 00:00:00 to 23:59:59 of that same text.
        billObjectReqVO.setStartDate(bill.getMonthTime());
        billObjectReqVO.setEndDate(bill.getMonthTime());
        billObjectReqVO.setAppCode(bill.getAppCode());
        vo.setQuery(billObjectReqVO);
        // When appCode is non-empty, zero-amount rows are left out of this page as well.
        BaseResponse<PageResult<BillDetailObjectResVO>> resVOHxPage = queryBillDetailList(vo);
        if (resVOHxPage!=null && resVOHxPage.getData()!=null){
            List<BillDetailObjectResVO> list = resVOHxPage.getData().getContent();
            if (list!=null && !list.isEmpty()){
                for (BillDetailObjectResVO resVO : list) {
                    QueryOrganNameDTO dto=new QueryOrganNameDTO();
                    dto.setOrganCode(resVO.getOrganCode());
                    // One remote call per row; a null response or null data keeps the hospital
                    // name copied from the detail row.
                    BaseResponse<QueryOrganNameVO> baseResponse= organizationFeignClient.queryOrganName(dto);
                    if (baseResponse == null || baseResponse.getData() == null ){
                        continue;
                    }
                    QueryOrganNameVO organNameVO=baseResponse.getData();
                    resVO.setHospitalName(organNameVO.getOrganName());
                }
            }
        }

        log.info("返回参数:"+resVOHxPage.toString());
        return resVOHxPage;
    }

    /**
     * 医生当月收入
     *
     * @return
     */
    @Override
    public BaseResponse<BigDecimal> querySumIncomeByDoctorId(Long doctorId,String firstDate,String lastDate) {
        log.info("doctorId:"+doctorId+"\tfirstDate"+firstDate+"\t lastDate:"+lastDate);
        BigDecimal bigDecimal = billDetailMapper.querySumIncomeByDoctorId(doctorId, firstDate, lastDate);
        log.info("结果是"+bigDecimal);
        // The date strings reach the mapper unchanged; a null sum is turned into zero so callers
        // always get a number.
        Optional<BigDecimal> thisMonthIncome = Optional.ofNullable(bigDecimal);
        if (!thisMonthIncome.isPresent()) {
            thisMonthIncome = Optional.of(BigDecimal.ZERO);
        }
        return BaseResponse.success(thisMonthIncome.get());
    }

    /**
     * 账单-列表
     *
     * @param vo
     * @return
     */
    @Override
    public com.github.pagehelper.Page<BillDetailObjectResVO> queryBillDetailListV2(BillDetailListVO vo) {
        // Each date is split on '-' into year and month and then overwritten on vo itself with the
        // first or last day of that month. There is no length check or catch here, so a malformed
        // value throws out of the method.
        if (Objects.nonNull(vo.getStartDate())) {
            String[] start = vo.getStartDate().split("-");
            String startDate = DateUtils.getFirstDayOfMonth(Integer.parseInt(start[0]), Integer.parseInt(start[1]));
            vo.setStartDate(startDate);
        }
        if (Objects.nonNull(vo.getEndDate())) {
            String[] end = vo.getEndDate().split("-");
            String endDate = DateUtils.getLastDayOfMonth(Integer.parseInt(end[0]), Integer.parseInt(end[1]));
            vo.setEndDate(endDate);
        }
        // PageHelper.startPage binds paging to the next query run on this thread, so it comes after
        // the date parsing: a parse error then leaves no paging behind for a later query.
        PageHelper.startPage(vo.getPageNum(),vo.getPageSize());
        // The mapper's PageHelper page carries the total with the records; this method adds no
        // account figures or service names to them.
        com.github.pagehelper.Page<BillDetailObjectResVO> billDetailObjectResVO = billDetailMapper.queryBillDetailList(vo);
        log.info("查询结果是:"+billDetailObjectResVO);
        return billDetailObjectResVO;
    }
}
