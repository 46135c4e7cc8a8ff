package stubserver;

/**
 * One-tap login's server side (issue 5): RecycleApiService.aliLogin sends the carrier token the
 * one-tap SDK gave the app; the server asks the carrier which phone it stands for (here
 * Store.carrierPhones, which only a test's own call fills) and logs that phone in, a new customer
 * if it has none.
 */
public final class OneTapArea implements StubServer.Area {
    @Override
    public void register(StubServer server) {
        server.route("/api/auth/app/getMobileLogin", call -> {
            Store store = call.store();
            synchronized (store) {
                String phone = store.carrierPhones.get(call.param("accessToken"));
                if (phone == null) {
                    throw new StubServer.Reply("validate_err", "carrier token unknown");
                }
                return LoginArea.loginModel(store, store.loginPhone(phone));
            }
        });
    }
}
