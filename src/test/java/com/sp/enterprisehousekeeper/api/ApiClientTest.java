/*
 * Runs ServiceApi calls against StubServer and reads the responses synchronously. One test signs
 * in and stores the returned token through SpUtils. It then checks that the phone-book call
 * succeeds and sends the productType and token headers. The other test makes the same call without
 * signing in and expects code "0" and no token header.
 */
package com.sp.enterprisehousekeeper.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sp.enterprisehousekeeper.entity.BookResult;
import com.sp.enterprisehousekeeper.entity.UserInfoResult;
import com.sp.enterprisehousekeeper.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.StubServer;

/** The app's API client against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * Runs before each test so every ServiceApi call below has a server to reach.
     */
    @Before
    public void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void bookTelReachesTheStandInWithProductTypeAndToken() {
        // blockingFirst waits for the first emission, so the response is read without callbacks;
        // code "1" is what both successful responses here are expected to carry.
        UserInfoResult login = ServiceApi.INSTANCE.LoginApi().login("lina", "123456").blockingFirst();
        assertEquals("1", login.getCode());
        // The token is stored before book_tel runs, because the final assertion expects this same
        // token among that request's headers.
        SpUtils.INSTANCE.setToken(login.getData().getToken());

        BookResult book = ServiceApi.INSTANCE.BookTelApi().book_tel(null).blockingFirst();

        assertEquals("1", book.getCode());
        List<String> names = new ArrayList<>();
        for (BookResult.DataBean person : book.getData()) names.add(person.getChineseName());
        assertTrue(names.toString(), names.contains("王建国") && names.contains("李娜"));
        // lastHeaders reflects the most recent request, which is book_tel and not the login.
        assertEquals("2", StubServer.lastHeaders().getFirst("productType"));
        assertEquals(login.getData().getToken(), StubServer.lastHeaders().getFirst("token"));
    }

    @Test
    public void withoutTokenTheStandInRefuses() {
        BookResult book = ServiceApi.INSTANCE.BookTelApi().book_tel(null).blockingFirst();

        // Without a signed-in session the call still completes, but with code "0" and no token
        // header recorded.
        assertEquals("0", book.getCode());
        assertEquals(null, StubServer.lastHeaders().getFirst("token"));
    }
}
