/*
 * Starts the bill service as a Spring Boot application and scans this package tree for Feign
 * client interfaces such as OrganizationFeignClient and TeamFeignClient.
 */
package com.eltavel.bill;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients
public class BillApplication {

    public static void main(String[] args) {
        SpringApplication.run(BillApplication.class, args);
    }
}
