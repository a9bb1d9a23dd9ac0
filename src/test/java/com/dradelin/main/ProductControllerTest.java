/*
 * Drives ProductController against the test server and checks what each callback receives. A good
 * reply arrives as a parsed protocol object, a refused login as an error flag with a reason, and a
 * request to a port where nothing listens as the network error code. Each test gives the callback
 * a one-slot array and polls until the slot is filled, so the callback and the test thread meet
 * only through that slot.
 */
package com.dradelin.main;

import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.BottomTabP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import app.bridge.DataCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** ProductController against the replacement server: a reply, a refusal, and no server at all. */
public class ProductControllerTest extends AppTestBase {

    /**
     * Builds a callback that stores whatever it receives in slot 0. A null delivery would leave
     * the slot empty, so the waits that poll it would not succeed.
     */
    private static <T> DataCallback<T> into(Object[] box) {
        return new DataCallback<T>() {
            @Override
            public void dataCallback(T data) {
                box[0] = data;
            }
        };
    }

    @Test
    public void goodReplyIsParsedIntoItsProtocol() {
        Object[] box = new Object[1];
        ProductController.getInstance().getBottomTabs(into(box));
        waitFor(() -> box[0] != null);
        BottomTabP tabs = (BottomTabP) box[0];
        assertEquals(0, tabs.getError());
        assertEquals(5, tabs.getMenu_image().size());
    }

    @Test
    public void refusalReachesTheCallbackAsAnError() {
        Object[] box = new Object[1];
        ProductController.getInstance().loginByVerifyCode("13800000001", "000000", "", into(box));
        waitFor(() -> box[0] != null);
        UserP user = (UserP) box[0];
        assertFalse(user.isErrorNone());
        assertNotNull(user.getError_reason());
    }

    @Test
    public void unreachableServerGivesAnErrorWithoutACrash() throws Exception {
        int port;
        // Binding port 0 makes the system choose a free port. Closing the socket straight away
        // leaves that port with no listener, so the request below has nothing to connect to.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The old address is kept so the finally block can put it back. There, init is run again,
        // just as it is after the change, so later tests see the original server.
        String server = System.getProperty(RuntimeData.SERVER_PROPERTY);
        RuntimeData data = RuntimeData.getInstance();
        System.setProperty(RuntimeData.SERVER_PROPERTY, "http://127.0.0.1:" + port);
        data.init(RuntimeEnvironment.getApplication(), data.getAppConfig());
        try {
            Object[] box = new Object[1];
            ProductController.getInstance().getBottomTabs(into(box));
            waitFor(() -> box[0] != null);
            // The value is read from BottomTabP's error field, so a connection failure still
            // reaches the callback as a normal object.
            assertEquals(HTTPCaller.ERROR_NET, ((BottomTabP) box[0]).getError());
        } finally {
            System.setProperty(RuntimeData.SERVER_PROPERTY, server);
            data.init(RuntimeEnvironment.getApplication(), data.getAppConfig());
        }
    }
}
