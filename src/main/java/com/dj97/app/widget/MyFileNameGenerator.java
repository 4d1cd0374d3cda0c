package com.dj97.app.widget;

import com.danikula.videocache.file.FileNameGenerator;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names a cached video after its URL without the query string (signed links of one video then
 * share a file): the MD5 of that address plus the original extension, e.g. "3f…a9.mp4".
 */
public class MyFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        String base = url == null ? "" : url;
        int query = base.indexOf('?');
        if (query >= 0) {
            base = base.substring(0, query);
        }
        String name = md5(base);
        int slash = base.lastIndexOf('/');
        int dot = base.lastIndexOf('.');
        if (dot > slash && dot < base.length() - 1 && base.length() - dot <= 5) {
            name = name + base.substring(dot);
        }
        return name;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode() & 0x7fffffff);
        }
    }
}
