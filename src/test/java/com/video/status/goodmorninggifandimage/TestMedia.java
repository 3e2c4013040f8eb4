package com.video.status.goodmorninggifandimage;

import java.io.File;
import java.io.IOException;

import mediaserver.MediaApiServer;
import unnamed.ApiUrls;

/**
 * Starts the media API stand-in once (127.0.0.1, any free port) and points the app's ApiUrls at it.
 * Used by the tests and by AppLauncher; nothing else reaches the server.
 */
public final class TestMedia {

    private static MediaApiServer server;

    private TestMedia() {
    }

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = MediaApiServer.start(new File("stubs/mediaserver/media"), 0);
        }
        String base = server.baseUrl();
        ApiUrls.folderListUrl = base + "getAllFolder?keyword=folder";
        ApiUrls.folderImagesUrl = base + "getFolderImages?";
        ApiUrls.newReleaseImagesUrl = base + "getNewReleaseImages?keyword=releaseimages&page=";
        return base;
    }
}
