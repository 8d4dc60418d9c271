package com.eltavel.bill.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.bill.pojo.entity.BillObjectEntity;
import com.eltavel.bill.pojo.entity.BillSettlementEntity;

public interface BillObjectMapper extends BaseMapper<BillObjectEntity> {

    /**
     * One settlement row, for the health check.
     */
    BillSettlementEntity oneContent();
}
