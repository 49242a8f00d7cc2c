package com.zenvador.example.util;

/**
 * The server the app reads and the URLs of its answers. serverUrl points at this machine.
 */
public class ApiConfig {

    public static String serverUrl = "http://localhost:8765/";
    // App info, privacy policy and ad settings: one MY_TUBE_APP entry.
    public static String apiUrl = serverUrl + "api/app";
    public static String videosUrl = serverUrl + "api/videos";
    // The video id is appended.
    public static String videoByIdUrl = serverUrl + "api/video?id=";
    // The query is appended.
    public static String searchUrl = serverUrl + "api/search?q=";
    // The image file name is appended.
    public static String imagesUrl = serverUrl + "images/";
    // Id of the video the details screen shows.
    public static String appKey;
}
