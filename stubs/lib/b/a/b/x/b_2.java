// Stand-in for Volley's BasicNetwork: retries a socket timeout through the request's retry policy;
// an HTTP error status or an I/O failure becomes the error.
package b.a.b.x;

import b.a.b.NetworkResponse;
import b.a.b.i;
import b.a.b.n;
import b.a.b.u;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

public class b_2 implements i {
    private final f stack;

    public b_2(f stack) {
        this.stack = stack;
    }

    @Override
    public NetworkResponse a(n<?> request) throws u {
        while (true) {
            try {
                NetworkResponse response = stack.a(request, request.c0.a());
                if (response.statusCode >= 400) {
                    throw new u("HTTP " + response.statusCode + " " + new String(response.data, StandardCharsets.UTF_8));
                }
                return response;
            } catch (SocketTimeoutException e) {
                request.a("socket-timeout-retry");
                request.c0.b(new u(e));
            } catch (IOException e) {
                throw new u(e);
            }
        }
    }
}
