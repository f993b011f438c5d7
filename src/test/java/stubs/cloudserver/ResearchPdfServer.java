/*
 * Serves generated PDFs for the research reports, looked up by report name. A tab-separated file
 * is read once into a name-to-title map. Each request builds a fresh PDF in memory with onePage.
 * onePage lays out five numbered objects, records the byte offset of each and ends with a
 * cross-reference table and trailer that point at those offsets.
 */
package stubs.cloudserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The PDFs of the industry research reports (stubs/cloud-server/research-reports.tsv), on the cloud host's
 * server: GET /industryResearch/pdf/NAME gives a one-page PDF with the report's title; 404 for a name not there.
 */
public class ResearchPdfServer {
    /**
     * Report name (second column) to title (first column); a repeated name keeps the last title.
     */
    private final Map<String, String> titles = new LinkedHashMap<>();

    public ResearchPdfServer(HttpServer server, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            titles.put(f[1], f[0]);
        }
        server.createContext("/industryResearch/pdf/", this::pdf);
    }

    private void pdf(HttpExchange ex) throws IOException {
        // The rest of the path after the context prefix; a request for the bare prefix gives an
        // empty name.
        String name = ex.getRequestURI().getPath().substring("/industryResearch/pdf/".length());
        String title = titles.get(name);
        byte[] body = title == null ? new byte[0] : onePage(title);
        ex.getResponseHeaders().set("Content-Type", "application/pdf");
        // A length of -1 tells HttpExchange that no body follows, which is the 404 case, since its
        // body is empty.
        ex.sendResponseHeaders(title == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A PDF of one A4 page with the text in Helvetica at its top. */
    static byte[] onePage(String text) {
        // Backslashes are escaped first so that the backslashes added before parentheses are not
        // doubled again.
        String escaped = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        // Font F1 at 18 points, placed 50 points right and 780 points up from the lower-left
        // corner of the 595 by 842 page.
        String content = "BT /F1 18 Tf 50 780 Td (" + escaped + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            // Each offset is taken before the object's "N 0 obj" header is written, which is where
            // its xref entry must point.
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        // startxref must give the byte offset of the xref keyword.
        int xref = out.size();
        // Entry 0 is the head of the free list, so the table holds one entry more than there are
        // objects.
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            // Each entry is exactly 20 bytes: a 10-digit offset, a 5-digit generation, "n" and the
            // space and newline line end.
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
