/*
 * Scans the mapper package for MyBatis mapper interfaces and registers the MyBatis-Plus pagination
 * interceptor bean, which turns paged mapper queries into limited ones.
 */
package com.eltavel.bill.config;

import com.baomidou.mybatisplus.extension.plugins.PaginationInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * <p>
 * MybatisPlus配置
 * </p>
 */
@Configuration
@MapperScan("com.eltavel.bill.mapper")
public class MybatisPlusConfig {

    /**
     * mybatis-plus分页插件
     */
    @Bean
    public PaginationInterceptor paginationInterceptor() {

        return new PaginationInterceptor();
    }

}
