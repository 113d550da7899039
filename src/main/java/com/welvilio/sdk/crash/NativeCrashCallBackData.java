/*
 * Carries a native crash's file path, process id, thread id and thread name, and offers static
 * GZIP helpers for whole byte arrays. Each public helper wraps the array in in-memory streams,
 * hands them to a private loop that copies at most BUFFER_SIZE bytes per read, and then returns
 * the collected output.
 */
package com.welvilio.sdk.crash;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NativeCrashCallBackData {
  /**
   * Upper bound for each read in both copy loops; a read may return fewer bytes, and only that
   * count is written.
   */
  private static int BUFFER_SIZE = 1024;
  private static String GZIP_SUFFIX = ".gz";
  public String path;
  private int pid;
  public int tid;
  public String threadName;

  public NativeCrashCallBackData(String path, int pid, int tid, String threadName) {
    this.path = path;
    this.pid = pid;
    this.tid = tid;
    this.threadName = threadName;
  }

  @Override
  public final String toString() {
    return "NativeCrashCallBackData{path='"
        + this.path
        + "', pid="
        + this.pid
        + ", tid="
        + this.tid
        + ", threadName='"
        + this.threadName
        + "'}";
  }

  public NativeCrashCallBackData() {
  }

  public static byte[] compress(byte[] bArr) throws Exception {
    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    compressStream(byteArrayInputStream, byteArrayOutputStream);
    // The bytes are taken only after compressStream has closed the GZIP stream, because closing it
    // writes the trailer; taken earlier, the archive would be incomplete.
    byte[] byteArray = byteArrayOutputStream.toByteArray();
    byteArrayOutputStream.flush();
    byteArrayOutputStream.close();
    byteArrayInputStream.close();
    return byteArray;
  }

  private static void compressStream(InputStream inputStream, OutputStream outputStream)
      throws Exception {
    GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
    byte[] bArr = new byte[BUFFER_SIZE];
    while (true) {
      // A read returns -1 only at end of input, so an empty array ends the loop at once and still
      // yields a valid archive with only a header and trailer.
      int read = inputStream.read(bArr, 0, BUFFER_SIZE);
      if (read != -1) {
        gZIPOutputStream.write(bArr, 0, read);
      } else {
        gZIPOutputStream.flush();
        gZIPOutputStream.close();
        return;
      }
    }
  }

  public static byte[] decompress(byte[] bArr) throws Exception {
    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    decompressStream(byteArrayInputStream, byteArrayOutputStream);
    byte[] byteArray = byteArrayOutputStream.toByteArray();
    byteArrayOutputStream.flush();
    byteArrayOutputStream.close();
    byteArrayInputStream.close();
    return byteArray;
  }

  private static void decompressStream(InputStream inputStream, OutputStream outputStream)
      throws Exception {
    // The constructor reads the GZIP header, so input that is not GZIP throws here before anything
    // is written.
    GZIPInputStream gZIPInputStream = new GZIPInputStream(inputStream);
    byte[] bArr = new byte[BUFFER_SIZE];
    while (true) {
      int read = gZIPInputStream.read(bArr, 0, BUFFER_SIZE);
      if (read != -1) {
        outputStream.write(bArr, 0, read);
      } else {
        gZIPInputStream.close();
        return;
      }
    }
  }
}
