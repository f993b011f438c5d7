package stubs.rdsserver;

import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the RDS stand-in: a code's fund flow of the day (pkgtype 16000), from the stand-in's own
 * trades of that code (RdsServer.Stock.step): the turnover of the trades that kept or raised the price
 * flowed in, that of the trades that lowered it flowed out; net is in less out.
 */
final class RdsFundFlowAnswers {
    private RdsFundFlowAnswers() {
    }

    static Map<String, Object> flow(RdsServer.Stock s) {
        Map<String, Object> stext = new LinkedHashMap<>();
        stext.put("result", s == null ? -2 : 0);
        stext.put("msg", s == null ? "no such code" : "");
        if (s == null) return stext;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", s.code);
        data.put("inflow", s.inflow.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put("outflow", s.outflow.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put("net", s.inflow.subtract(s.outflow).setScale(2, RoundingMode.HALF_UP).toPlainString());
        stext.put("data", data);
        return stext;
    }
}
