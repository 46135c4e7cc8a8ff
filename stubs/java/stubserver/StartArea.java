package stubserver;

import java.util.List;
import java.util.Map;

/** The start path: the splash ad list and the home page configuration. */
final class StartArea implements StubServer.Area {
    @Override
    public void register(StubServer server) {
        // RecycleApiService.getAD: no ads are booked here.
        server.route("/api/mobile/normal/getBaseImages", call -> List.of());
        // RestApiService.getHomeConfig(sourceType): every home block hidden; the mall index's is the shop's.
        server.route("/rest/home/getHomeConfig", call -> "mallIndex".equals(call.param("sourceType")) ? MallShopArea.mallHomeConfig() : Map.of());
    }
}
