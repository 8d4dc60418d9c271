/*
 * Lists settlement records, narrowed by whichever of appCode, objectId and organCode are set, and
 * copies each entity into a response object by matching property names. With no filter set, every
 * settlement row is returned.
 */
package com.eltavel.bill.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.bill.mapper.BillSettlementMapper;
import com.eltavel.bill.pojo.entity.BillSettlementEntity;
import com.eltavel.bill.pojo.vo.BillSettlementResVO;
import com.eltavel.bill.pojo.vo.SettleMentReqVO;
import com.eltavel.bill.service.IBillSettlementService;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Service
public class BillSettlementServiceImpl extends ServiceImpl<BillSettlementMapper, BillSettlementEntity> implements IBillSettlementService {

    @Resource
    private BillSettlementMapper billSettlementMapper;

    @Override
    public BaseResponse<List<BillSettlementResVO>> findBillSettlementList(SettleMentReqVO vo) {
        LambdaQueryWrapper<BillSettlementEntity> wapp = Wrappers.lambdaQuery();
        // This StringUtils is commons-lang, not lang3, but isNotEmpty still skips the filter for
        // both null and "".
        if(StringUtils.isNotEmpty(vo.getAppCode())) {
            wapp.eq(BillSettlementEntity::getAppCode,vo.getAppCode());
        }
        if(StringUtils.isNotEmpty(vo.getObjectId())) {
            wapp.eq(BillSettlementEntity::getObjectId,vo.getObjectId());
        }
        if(StringUtils.isNotEmpty(vo.getOrganCode())) {
            wapp.eq(BillSettlementEntity::getOrganCode,vo.getOrganCode());
        }
        List<BillSettlementResVO> listRes = new ArrayList<>();
        List<BillSettlementEntity> list = billSettlementMapper.selectList(wapp);
        // No rows gives a success response with an empty list rather than an error.
        if(list == null || list.isEmpty()){
            return BaseResponse.success(listRes);
        }
        for(BillSettlementEntity entity : list){
            BillSettlementResVO resVO = new BillSettlementResVO();
            // Only properties with the same name and a compatible type are copied; any other
            // response fields stay unset.
            BeanUtils.copyProperties(entity,resVO);
            listRes.add(resVO);
        }
        return BaseResponse.success(listRes);
    }
}
