package com.sp.enterprisehousekeeper.api;

import com.google.gson.JsonElement;
import com.sp.enterprisehousekeeper.entity.BookResult;
import com.sp.enterprisehousekeeper.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ServiceApiTest {

    @Before
    public void startStandIn() throws Exception {
        StubServer.start();
    }

    @Test
    public void phoneBookReachesTheStandInWithTokenAndProductType() {
        String token = StubServer.signIn("U002");
        SpUtils.INSTANCE.setToken(token);

        BookResult result = ServiceApi.INSTANCE.BookTelApi().book_tel(null).blockingFirst();

        assertEquals("1", result.getCode());
        List<String> seeded = new ArrayList<>(), listed = new ArrayList<>();
        for (JsonElement u : StubServer.list("users")) seeded.add(u.getAsJsonObject().get("userNo").getAsString());
        for (BookResult.DataBean d : result.getData()) listed.add(d.getUserNo());
        seeded.sort(null);
        listed.sort(null);
        assertEquals(seeded, listed);
        assertEquals("2", StubServer.lastHeaders().getFirst("productType"));
        assertEquals(token, StubServer.lastHeaders().getFirst("token"));
    }

    @Test
    public void withoutTokenTheStandInRefuses() {
        BookResult result = ServiceApi.INSTANCE.BookTelApi().book_tel(null).blockingFirst();

        assertEquals("0", result.getCode());
    }
}
