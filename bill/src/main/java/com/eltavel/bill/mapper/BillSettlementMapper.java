/*
 * A MyBatis-Plus mapper that gives only the stock CRUD calls on bill_settlement rows.
 */
package com.eltavel.bill.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.bill.pojo.entity.BillSettlementEntity;

public interface BillSettlementMapper extends BaseMapper<BillSettlementEntity> {
}
