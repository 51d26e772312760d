/*
 * Writes one 7z archive at the given path. Each input is walked recursively, so every regular file
 * becomes an entry named by its path below "."; directories add no entries of their own.
 */
package com.pellemex.control_pellemex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;

/**
 * Compresses files and folders into a 7z archive.
 */
public class SevenZ {

    private SevenZ() {
    }


    private static void addToArchiveCompression(SevenZOutputFile out, File file, String dir) throws IOException {
        // Example: compress("out.7z", {docs}) with docs/a.txt yields the entry "./docs/a.txt".
        String name = dir + "/" + file.getName();
        if (file.isFile()) {
            SevenZArchiveEntry entry = out.createArchiveEntry(file, name);
            out.putArchiveEntry(entry);

            try (FileInputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
            }
            // Each entry is closed after its bytes are written and before the next
            // putArchiveEntry.
            out.closeArchiveEntry();
        } else if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addToArchiveCompression(out, child, name);
                }
            }
        } else {
            // Paths that are neither a file nor a directory, such as missing ones, are reported
            // and skipped.
            System.out.println(file.getName() + " is not supported");
        }
    }


    public static void compress(String name, File[] files) throws IOException {
        try (SevenZOutputFile out = new SevenZOutputFile(new File(name))) {
            for (File file : files) {
                addToArchiveCompression(out, file, ".");
            }
        }
    }

}
