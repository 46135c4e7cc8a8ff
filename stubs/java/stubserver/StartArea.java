package stubserver;

import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The start path: the splash ad list, and the video file that the ad and other pages play. */
final class StartArea implements StubServer.Area {
    /** Where the video is served; the pages' placeholder hosts reach it through valdevel.api. */
    static final String VIDEO = "/static/video/clip.mp4";

    // A one-second 16x16 grey H.264 clip in MP4 (no footage), made here with Debian's ffmpeg:
    // ffmpeg -f lavfi -i color=c=gray:s=16x16:d=1:r=2 -c:v libx264 -profile:v baseline -pix_fmt yuv420p
    //   -bsf:v filter_units=remove_types=6 -movflags +faststart -map_metadata -1 -fflags +bitexact
    //   -flags:v +bitexact clip.mp4
    private static final byte[] CLIP = Base64.getDecoder().decode(
        "AAAAIGZ0eXBpc29tAAACAGlzb21pc28yYXZjMW1wNDEAAAMGbW9vdgAAAGxtdmhkAAAAAAAAAAAAAAAAAAAD6AAAA+gAAQAAAQAA" +
        "AAAAAAAAAAAAAAEAAAAAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAgAA" +
        "AlV0cmFrAAAAXHRraGQAAAADAAAAAAAAAAAAAAABAAAAAAAAA+gAAAAAAAAAAAAAAAAAAAAAAAEAAAAAAAAAAAAAAAAAAAABAAAA" +
        "AAAAAAAAAAAAAABAAAAAABAAAAAQAAAAAAAkZWR0cwAAABxlbHN0AAAAAAAAAAEAAAPoAAAAAAABAAAAAAHNbWRpYQAAACBtZGhk" +
        "AAAAAAAAAAAAAAAAAABAAAAAQABVxAAAAAAALWhkbHIAAAAAAAAAAHZpZGUAAAAAAAAAAAAAAABWaWRlb0hhbmRsZXIAAAABeG1p" +
        "bmYAAAAUdm1oZAAAAAEAAAAAAAAAAAAAACRkaW5mAAAAHGRyZWYAAAAAAAAAAQAAAAx1cmwgAAAAAQAAAThzdGJsAAAAuHN0c2QA" +
        "AAAAAAAAAQAAAKhhdmMxAAAAAAAAAAEAAAAAAAAAAAAAAAAAAAAAABAAEABIAAAASAAAAAAAAAABDExhdmMgbGlieDI2NAAAAAAA" +
        "AAAAAAAAAAAAAAAAAAAAGP//AAAALmF2Y0MBQsAK/+EAFmdCwArZHsBEAAADAAQAAAMAEDxImSABAAVoy4PLIAAAABBwYXNwAAAA" +
        "AQAAAAEAAAAUYnRydAAAAAAAAADIAAAAyAAAABhzdHRzAAAAAAAAAAEAAAACAAAgAAAAABRzdHNzAAAAAAAAAAEAAAABAAAAHHN0" +
        "c2MAAAAAAAAAAQAAAAEAAAACAAAAAQAAABxzdHN6AAAAAAAAAAAAAAACAAAADwAAAAoAAAAUc3RjbwAAAAAAAAABAAADNgAAAD11" +
        "ZHRhAAAANW1ldGEAAAAAAAAAIWhkbHIAAAAAAAAAAG1kaXJhcHBsAAAAAAAAAAAAAAAACGlsc3QAAAAIZnJlZQAAACFtZGF0AAAA" +
        "C2WIhAU8mKAAIFOAAAAABkGaOAl6gA==");

    @Override
    public void register(StubServer server) {
        // RecycleApiService.getAD: one ad is booked, a video (mediaType 1) on the media host.
        server.route("/api/mobile/normal/getBaseImages", call -> {
            Map<String, Object> ad = new HashMap<>();
            ad.put("imageName", "");
            ad.put("mediaType", 1);
            ad.put("videoSrc", "https://media.example" + VIDEO);
            ad.put("showTime", 5);
            return List.of(ad);
        });
        server.route(VIDEO, call -> new StubServer.Raw("video/mp4", CLIP));
        // RestApiService.getHomeConfig(sourceType): served by HomeArea.
    }
}
