/*
 * Helpers that turn log input into text: a caller-location prefix, printf formatting, stack
 * traces, and pretty-printed JSON or XML. The JSON and XML helpers fall back to the input when it
 * cannot be parsed.
 */
package app.log;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 日志内容格式化：调用位置、格式化字符串、异常、json、xml
 */
public class LogFormatter {

  /** 在日志前加上调用位置（app.log 之外的第一个栈帧） */
  public static String buildLog(String message) {
    // The first frames belong to buildLog and other app.log classes, so skipping them yields the
    // caller, for example "(MainActivity.java:42) message".
    for (StackTraceElement element : new Throwable().getStackTrace()) {
      if (!element.getClassName().startsWith("app.log.")) {
        return "(" + element.getFileName() + ":" + element.getLineNumber() + ") " + message;
      }
    }
    return message;
  }

  public static String formatMessage(String format, Object... args) {
    // Without arguments the format is returned untouched, so a literal % in a plain message is not
    // treated as a format specifier.
    return args == null || args.length == 0 ? format : String.format(format, args);
  }

  public static String formatThrowable(Throwable throwable) {
    StringWriter writer = new StringWriter();
    throwable.printStackTrace(new PrintWriter(writer));
    return writer.toString();
  }

  /** 不是json时原样返回 */
  public static String formatJson(String json) {
    try {
      String trimmed = json.trim();
      if (trimmed.startsWith("{")) {
        // Indents by four spaces. Input that starts with neither a brace nor a bracket falls
        // through and is returned unchanged.
        return new JSONObject(trimmed).toString(4);
      }
      if (trimmed.startsWith("[")) {
        return new JSONArray(trimmed).toString(4);
      }
    } catch (Exception e) {
      // 原样返回
    }
    return json;
  }

  /** 不是xml时原样返回 */
  public static String formatXml(String xml) {
    try {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      // Asks for a two-space indent through the processor-specific property key, alongside INDENT.
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      StringWriter writer = new StringWriter();
      transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(writer));
      return writer.toString();
    } catch (Exception e) {
      return xml;
    }
  }
}
