/*
 * Integration tests that drive the bill endpoints through MockMvc, building the JSON by string
 * concatenation, then check the JSON answers or the bytes of an exported workbook. add posts one
 * bill through /addBillDetail, and accounts reads an account with its bills through
 * /queryBillObjectList. Most tests chain the two, so each read checks the effect of the writes
 * before it. JdbcTemplate backdates rows, reads generated ids and deletes committed rows, and
 * BillSettlementMapper inserts a settlement directly. With the class-level transaction, every
 * MockMvc call in a test runs on the test thread inside one transaction that is rolled back.
 */
package com.eltavel.bill;

import com.eltavel.bill.mapper.BillSettlementMapper;
import com.eltavel.bill.pojo.entity.BillSettlementEntity;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * The bill jobs through their HTTP endpoints, against MariaDB. Each test makes its own data under
 * a fresh appCode and rolls it back, or deletes it where the test runs outside a transaction.
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class BillJobsTest {

    @Autowired
    MockMvc mvc;

    /**
     * Used for SQL the endpoints do not offer: moving a row's time, reading generated keys, and
     * deleting committed rows.
     */
    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    BillSettlementMapper settlementMapper;

    /**
     * JUnit makes a new instance for each test method, so each test gets its own appCode and never
     * sees another test's rows.
     */
    final String app = "t-" + UUID.randomUUID().toString().substring(0, 8);

    /**
     * Returns the ResultActions so that each caller chains its own expectations.
     */
    ResultActions postJson(String path, String json) throws Exception {
        return mvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * Every bill goes to organCode hx, with doctorName "Doctor " plus the objectId and
     * hospitalName "Stored". The amounts are inlined unquoted so the JSON carries them as numbers.
     * transactionId must differ on each call unless the test means to send a repeat.
     */
    ResultActions add(String objectId, String servCode, int billType, String billMoney, String orderMoney,
                      String transactionId) throws Exception {
        return postJson("/addBillDetail", "{\"appCode\":\"" + app + "\",\"objectId\":\"" + objectId
                + "\",\"organCode\":\"hx\",\"servCode\":\"" + servCode + "\",\"billType\":" + billType
                + ",\"billMoney\":" + billMoney + ",\"orderMoney\":" + orderMoney + ",\"transactionId\":\""
                + transactionId + "\",\"doctorName\":\"Doctor " + objectId + "\",\"hospitalName\":\"Stored\"}");
    }

    /**
     * The tests expect an empty startDate to return the bills of every month.
     */
    ResultActions accounts(String objectId, String startDate) throws Exception {
        return postJson("/queryBillObjectList", "{\"appCode\":\"" + app + "\",\"objectId\":\"" + objectId
                + "\",\"startDate\":\"" + startDate + "\"}");
    }

    String thisMonth() {
        // The first seven characters of the ISO date, which is the yyyy-MM month format the list
        // requests take.
        return LocalDate.now().toString().substring(0, 7);
    }

    @Test
    void addBillDetailOpensTheAccountAndAppliesEachBillType() throws Exception {
        // Code "1" means success and "-1" means refusal, as the other tests also expect.
        add("d1", "zxmz", 1, "100", "120", "tx1").andExpect(jsonPath("$.code").value("1"));
        // The first bill opens the account, so each pair equals that one bill: 100 from billMoney
        // and 120 from orderMoney.
        accounts("d1", thisMonth())
                .andExpect(jsonPath("$.data[0].balanceMoney").value(100.0))
                .andExpect(jsonPath("$.data[0].totalMoney").value(100.0))
                .andExpect(jsonPath("$.data[0].sysBalanceMoney").value(120.0))
                .andExpect(jsonPath("$.data[0].sysTotalMoney").value(120.0));
        // These bills repeat appCode, objectId, organCode and servCode, so they accumulate on the
        // same account; hasSize(1) below checks this.
        add("d1", "zxmz", 1, "50", "60", "tx2");
        add("d1", "zxmz", 2, "20", "5", "tx3");
        add("d1", "zxmz", 3, "30", "10", "tx4");
        // 1: 150/150, sys 180/180; 2: 130/130, sys 175/175; 3: balance 100, sys balance 165.
        accounts("d1", thisMonth())
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].balanceMoney").value(100.0))
                .andExpect(jsonPath("$.data[0].totalMoney").value(130.0))
                .andExpect(jsonPath("$.data[0].sysBalanceMoney").value(165.0))
                .andExpect(jsonPath("$.data[0].sysTotalMoney").value(175.0))
                .andExpect(jsonPath("$.data[0].billList", hasSize(4)));
    }

    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    void parallelBillsOfOneAccountAreAllCounted() throws Exception {
        // The account exists before the parallel adds begin, so every add updates one existing
        // row. The zero amounts leave its balances at 0.
        add("d1", "zxmz", 1, "0", "0", "open");
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<ResultActions>> adds = new ArrayList<>();
        // 16 different bills, then 4 copies of one more, which is recorded once.
        for (int i = 0; i < 20; i++) {
            // Indices 0 to 15 get p0 to p15, and 16 to 19 all get "again", so 17 bills should be
            // kept.
            String tx = i < 16 ? "p" + i : "again";
            adds.add(pool.submit(() -> add("d1", "zxmz", 1, "1", "2", tx)));
        }
        for (Future<ResultActions> added : adds) {
            // get waits for each add and rethrows any failure. The test expects HTTP 200 even for
            // the three refused copies.
            added.get().andExpect(status().isOk());
        }
        pool.shutdown();
        // 17 kept bills of 1 each give a balance of 17 and, at orderMoney 2, a sysTotalMoney of
        // 34; with the opening bill that makes 18 rows.
        accounts("d1", "").andExpect(jsonPath("$.data[0].balanceMoney").value(17.0))
                .andExpect(jsonPath("$.data[0].sysTotalMoney").value(34.0))
                .andExpect(jsonPath("$.data[0].billList", hasSize(18)));
        // Nothing rolls these rows back, so both tables are cleared by appCode.
        jdbc.update("DELETE FROM bill_detail WHERE app_code = ?", app);
        jdbc.update("DELETE FROM bill_object WHERE app_code = ?", app);
    }

    @Test
    void aRepeatedTransactionIsRefusedAndChangesNothing() throws Exception {
        add("d1", "zxmz", 1, "100", "100", "same");
        // The repeat answers code -1, and the read below checks that the first bill's effect was
        // not doubled.
        add("d1", "zxmz", 1, "100", "100", "same").andExpect(jsonPath("$.code").value("-1"));
        accounts("d1", "").andExpect(jsonPath("$.data[0].totalMoney").value(100.0))
                .andExpect(jsonPath("$.data[0].billList", hasSize(1)));
    }

    @Test
    void queryBillObjectListWidensMonthsAndRefusesBadInput() throws Exception {
        add("d1", "zxmz", 1, "10", "10", "old");
        add("d1", "zxmz", 1, "20", "20", "new");
        // Moves the "old" row to the 15th of last month, a day every month has, so it falls
        // outside this month's range but inside last month's.
        jdbc.update("UPDATE bill_detail SET x_create_time = ? WHERE app_code = ? AND transaction_id = 'old'",
                LocalDate.now().minusMonths(1).withDayOfMonth(15).atStartOfDay(), app);
        accounts("d1", thisMonth()).andExpect(jsonPath("$.data[0].billList", hasSize(1)))
                .andExpect(jsonPath("$.data[0].billList[0].transactionId").value("new"));
        // A startDate of last month takes in rows from then until now, so both rows appear.
        accounts("d1", LocalDate.now().minusMonths(1).toString().substring(0, 7))
                .andExpect(jsonPath("$.data[0].billList", hasSize(2)));
        // Month 13 is refused with code -1 and not rolled into the next year. An empty objectId is
        // refused the same way.
        accounts("d1", "2024-13").andExpect(jsonPath("$.code").value("-1"));
        accounts("", "").andExpect(jsonPath("$.code").value("-1"));
    }

    @Test
    void queryBillDetailListPagesFiltersAndAttachesBalances() throws Exception {
        add("d1", "zxmz", 1, "10", "10", "a");
        add("d1", "zxmz", 1, "20", "20", "b");
        add("d2", "zxmz", 1, "30", "30", "c");
        // The query below counts 3 of the 4 rows whose doctorName starts with "Doctor", so this
        // zero bill is expected to be left out.
        add("d2", "zxmz", 1, "0", "0", "zero");
        String query = "{\"pageNum\":1,\"pageSize\":2,\"query\":{\"appCode\":\"" + app
                + "\",\"name\":\"Doctor\",\"startDate\":\"" + thisMonth() + "\",\"endDate\":\"" + thisMonth() + "\"}}";
        // A page size of 2 over 3 rows gives 2 pages, the first one full. servName is filled even
        // though no bill sent one.
        postJson("/queryBillDetailList", query)
                .andExpect(jsonPath("$.data.total").value(3))
                .andExpect(jsonPath("$.data.totalPages").value(2))
                .andExpect(jsonPath("$.data.content", hasSize(2)))
                .andExpect(jsonPath("$.data.content[0].servName").isNotEmpty());
        // For d1, balanceMoney is the account's balance of 10 + 20 = 30, attached to each row, not
        // the row's own billMoney.
        postJson("/queryBillDetailList", "{\"pageNum\":1,\"pageSize\":10,\"query\":{\"appCode\":\"" + app
                + "\",\"objectId\":\"d1\",\"name\":\"Doctor d1\"}}")
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.totalPages").value(1))
                .andExpect(jsonPath("$.data.content[0].balanceMoney").value(30.0));
        // Month 00 is refused just as month 13 is for the account list.
        postJson("/queryBillDetailList", "{\"pageNum\":1,\"pageSize\":10,\"query\":{\"appCode\":\"" + app
                + "\",\"startDate\":\"2024-00\"}}").andExpect(jsonPath("$.code").value("-1"));
    }

    @Test
    void findBillSettleMentListAndCheckHealthReadSettlements() throws Exception {
        BillSettlementEntity settlement = new BillSettlementEntity();
        settlement.setAppCode(app);
        settlement.setObjectId("d1");
        settlement.setOrganCode("hx");
        settlement.setSettlementDate(LocalDate.of(2024, 1, 31));
        settlement.setSettlementMoney(new BigDecimal("90"));
        // Inserted inside the test's transaction, so the row is rolled back with the rest.
        settlementMapper.insert(settlement);
        postJson("/findBillSettleMentList", "{\"appCode\":\"" + app + "\"}")
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].settlementDate").value("2024-01-31"))
                .andExpect(jsonPath("$.data[0].settlementMoney").value(90.0));
        // check_health is expected to answer with a settlement row's fields at the top level, not
        // inside a data envelope.
        mvc.perform(get("/check_health")).andExpect(status().isOk()).andExpect(jsonPath("$.objectId").exists());
    }

    @Test
    void getDetailExcelWritesTheBillsWithWithdrawalsNegative() throws Exception {
        add("d1", "zxmz", 1, "100", "100", "in");
        add("d1", "yetx", 3, "40", "0", "out");
        // Reads the generated keys as strings so they can be joined into the comma-separated
        // billDetailIds parameter.
        String in = jdbc.queryForObject("SELECT x_id FROM bill_detail WHERE app_code = ? AND transaction_id = 'in'",
                String.class, app);
        String out = jdbc.queryForObject("SELECT x_id FROM bill_detail WHERE app_code = ? AND transaction_id = 'out'",
                String.class, app);
        byte[] xls = mvc.perform(get("/getDetailExcel").param("appCode", app).param("organCode", "hx")
                .param("billDetailIds", in + "," + out)).andReturn().getResponse().getContentAsByteArray();
        try (HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(xls))) {
            HSSFSheet sheet = workbook.getSheetAt(0);
            // The header row plus the two bills.
            assertEquals(3, sheet.getPhysicalNumberOfRows());
            // Column 1 holds the id as a number, column 2 the doctorName, column 6 the amount, and
            // column 7 a time that starts with today's date.
            assertEquals(Integer.parseInt(in), (int) sheet.getRow(1).getCell(1).getNumericCellValue());
            assertEquals("Doctor d1", sheet.getRow(1).getCell(2).getStringCellValue());
            assertEquals(100.0, sheet.getRow(1).getCell(6).getNumericCellValue());
            // The type 3 bill of 40 is written as -40.
            assertEquals(-40.0, sheet.getRow(2).getCell(6).getNumericCellValue());
            assertTrue(sheet.getRow(2).getCell(7).getStringCellValue().startsWith(LocalDate.now().toString()));
        }
        xls = mvc.perform(get("/getDetailExcel").param("appCode", app).param("organCode", "hx")
                .param("billDetailIds", "")).andReturn().getResponse().getContentAsByteArray();
        try (HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(xls))) {
            assertEquals(3, workbook.getSheetAt(0).getPhysicalNumberOfRows());
        }
    }

    @Test
    void querySumIncomeByDoctorIdSumsTheIncomeOfTheDates() throws Exception {
        // A nanosecond time serves as a numeric doctor id unlikely to match other runs, because
        // the income sum takes no appCode to filter by.
        String doctor = String.valueOf(System.nanoTime());
        add(doctor, "zxmz", 1, "100", "100", "i1");
        add(doctor, "zxmz", 1, "50", "50", "i2");
        add(doctor, "zxmz", 2, "20", "20", "r1");
        // Empty dates sum every income row, 100 + 50 = 150. The type 2 bill of 20 is not counted
        // as income.
        mvc.perform(get("/querySumIncomeByDoctorId").param("doctorId", doctor).param("firstDate", "")
                .param("lastDate", "")).andExpect(jsonPath("$.data").value(150.0));
        // A range that holds none of the doctor's rows is expected to give 0.
        mvc.perform(get("/querySumIncomeByDoctorId").param("doctorId", doctor).param("firstDate", "2024-01-01")
                .param("lastDate", "2024-12-31")).andExpect(jsonPath("$.data").value(0));
    }

    @Test
    void queryBillDetailListV2PagesTheDoctorsBills() throws Exception {
        String doctor = String.valueOf(System.nanoTime());
        add(doctor, "zxmz", 1, "100", "100", "v1");
        add(doctor, "zxmz", 1, "50", "50", "v2");
        add(doctor, "zxmz", 1, "25", "25", "v3");
        // No pageNum is sent. The first page comes back newest first, so v3 leads.
        postJson("/queryBillDetailListV2", "{\"doctorId\":" + doctor + ",\"appCode\":\"" + app + "\",\"pageSize\":2,"
                + "\"startDate\":\"" + thisMonth() + "\",\"endDate\":\"" + thisMonth() + "\"}")
                .andExpect(jsonPath("$.data.total").value(3))
                .andExpect(jsonPath("$.data.content", hasSize(2)))
                .andExpect(jsonPath("$.data.content[0].transactionId").value("v3"))
                .andExpect(jsonPath("$.data.content[0].balanceMoney").value(175.0))
                .andExpect(jsonPath("$.data.content[0].billDetailId").isNumber());
        // A call without doctorId is refused with code -1.
        postJson("/queryBillDetailListV2", "{\"appCode\":\"" + app + "\"}").andExpect(jsonPath("$.code").value("-1"));
        // A bad month fails the call and leaves no paging behind for the next query on this thread.
        assertThrows(Exception.class, () -> postJson("/queryBillDetailListV2", "{\"doctorId\":" + doctor
                + ",\"appCode\":\"" + app + "\",\"pageSize\":1,\"startDate\":\"2024-xx\"}"));
        // The other list endpoint counts the three V2 rows under the same appCode.
        postJson("/queryBillDetailList", "{\"pageNum\":1,\"pageSize\":10,\"query\":{\"appCode\":\"" + app + "\"}}")
                .andExpect(jsonPath("$.data.total").value(3));
    }
}
