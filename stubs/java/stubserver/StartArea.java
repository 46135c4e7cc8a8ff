package stubserver;

import java.util.List;

/** The start path: the splash ad list. */
final class StartArea implements StubServer.Area {
    @Override
    public void register(StubServer server) {
        // RecycleApiService.getAD: no ads are booked here.
        server.route("/api/mobile/normal/getBaseImages", call -> List.of());
        // RestApiService.getHomeConfig(sourceType): served by HomeArea.
    }
}
