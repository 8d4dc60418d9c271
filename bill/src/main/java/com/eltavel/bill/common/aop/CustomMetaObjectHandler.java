/*
 * Fills audit timestamps through MyBatis-Plus. On insert both xCreateTime and xUpdateTime get the
 * current time; on update only xUpdateTime does, so the creation time set at insert is kept.
 */
package com.eltavel.bill.common.aop;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;

import java.util.Date;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.stereotype.Component;

@Component
public class CustomMetaObjectHandler implements MetaObjectHandler {

    @Override
    public void insertFill(MetaObject metaObject) {
        this.setInsertFieldValByName("xCreateTime", new Date(), metaObject);
        this.setInsertFieldValByName("xUpdateTime", new Date(), metaObject);
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        this.setUpdateFieldValByName("xUpdateTime", new Date(), metaObject);
    }

}
