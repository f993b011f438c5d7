package com.evdevan.comm.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads the downloaded data files.
 */
public class FileUtils {

    public static byte[] readFile(String path) throws IOException {
        return Files.readAllBytes(new File(path).toPath());
    }

    /** The file as UTF-8 text. */
    public static String getJson(String path) throws IOException {
        return new String(readFile(path), StandardCharsets.UTF_8);
    }
}
