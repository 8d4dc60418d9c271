package com.eltavel.bill;

import com.eltavel.stub.RemoteServicesStub;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * The two jobs that call the organization and team services, through the real Feign clients and
 * the stand-in in stubs/remote-services, started here with the tests' own data.
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class RemoteJobsTest {

    /**
     * Random ids keep these rows and the stub's team entry from matching rows left by other runs.
     */
    static final String DOCTOR = "doc-" + UUID.randomUUID();
    static final String TEAM = "team-" + UUID.randomUUID();

    @DynamicPropertySource
    static void remoteServices(DynamicPropertyRegistry registry) throws IOException {
        Path data = Files.createTempFile("remote-services", ".json");
        Files.write(data, ("{\"organs\":{\"known\":{\"organName\":\"Known Hospital\"}},\"teams\":{\""
                + DOCTOR + "\":[{\"teamId\":\"" + TEAM + "\",\"teamName\":\"Heart Team\"}]}}").getBytes());
        // Port 0 lets the system pick a free port, and the real port is then read back from the
        // running server.
        String url = "http://localhost:" + RemoteServicesStub.start(0, data).getAddress().getPort();
        registry.add("bill.remote.organization-url", () -> url);
        registry.add("bill.remote.team-url", () -> url);
    }

    @Autowired
    MockMvc mvc;

    /**
     * JUnit makes a new instance for each test method by default, so each test gets its own app
     * code and sees only its own rows.
     */
    final String app = "t-" + UUID.randomUUID().toString().substring(0, 8);

    ResultActions postJson(String path, String json) throws Exception {
        return mvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * Every row uses service code zxmz and the stored hospital name "Stored", and the helper fails
     * the test unless the add answers code "1".
     */
    void add(String objectId, String organCode, int billType, String money, String transactionId) throws Exception {
        postJson("/addBillDetail", "{\"appCode\":\"" + app + "\",\"objectId\":\"" + objectId + "\",\"organCode\":\""
                + organCode + "\",\"servCode\":\"zxmz\",\"billType\":" + billType + ",\"billMoney\":" + money
                + ",\"orderMoney\":" + money + ",\"transactionId\":\"" + transactionId
                + "\",\"hospitalName\":\"Stored\"}").andExpect(jsonPath("$.code").value("1"));
    }

    @Test
    void queryBillDetailListServicePageNamesKnownOrgansAndKeepsUnknownOnes() throws Exception {
        add(DOCTOR, "known", 1, "10", "k");
        add(DOCTOR, "unknown", 1, "20", "u");
        // The first seven characters of the ISO date give the year and month, which matches the
        // month the rows were just added in.
        String month = LocalDate.now().toString().substring(0, 7);
        // Filtering on "known" returns only the 10 row, and its name comes from the stub data
        // instead of "Stored".
        postJson("/queryBillDetailListServicePage", "{\"objectId\":\"" + DOCTOR + "\",\"organCode\":\"known\","
                + "\"monthTime\":\"" + month + "\",\"pageNum\":1,\"pageSize\":10,\"appCode\":\"" + app + "\"}")
                .andExpect(jsonPath("$.data.content", hasSize(1)))
                .andExpect(jsonPath("$.data.content[0].hospitalName").value("Known Hospital"));
        postJson("/queryBillDetailListServicePage", "{\"objectId\":\"" + DOCTOR + "\",\"organCode\":\"unknown\","
                + "\"monthTime\":\"" + month + "\",\"pageNum\":1,\"pageSize\":10,\"appCode\":\"" + app + "\"}")
                .andExpect(jsonPath("$.data.content", hasSize(1)))
                .andExpect(jsonPath("$.data.content[0].hospitalName").value("Stored"));
    }

    @Test
    void findBillDetailMonthAndTotalAddsTheDoctorsTeams() throws Exception {
        add(DOCTOR, "known", 1, "100", "in");
        add(DOCTOR, "known", 2, "30", "refund");
        add(TEAM, "unknown", 1, "40", "team-in");
        // The doctor's own rows net 100 - 30 = 70 as type 1 with the known organ's name. The
        // team's 40 row comes back as type 2 under "Heart Team", with no organName.
        postJson("/findBillDetailMonthAndTotal", "{\"objectId\":\"" + DOCTOR + "\",\"appCode\":\"" + app + "\"}")
                .andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[0].type").value(1))
                .andExpect(jsonPath("$.data[0].monthMoney").value(70.0))
                .andExpect(jsonPath("$.data[0].organName").value("Known Hospital"))
                .andExpect(jsonPath("$.data[1].type").value(2))
                .andExpect(jsonPath("$.data[1].itemName").value("Heart Team"))
                .andExpect(jsonPath("$.data[1].monthMoney").value(40.0))
                .andExpect(jsonPath("$.data[1].organName").doesNotExist());
    }

    @Test
    void findBillDetailMonthAndTotalAnswersTheOwnRowsWhenTheTeamCallFails() throws Exception {
        add(DOCTOR, "known", 1, "100", "in");
        postJson("/findBillDetailMonthAndTotal", "{\"appCode\":\"" + app + "\"}")
                .andExpect(jsonPath("$.code").value("1"))
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].objectId").value(DOCTOR));
    }
}
