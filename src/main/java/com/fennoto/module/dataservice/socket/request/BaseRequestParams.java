package com.fennoto.module.dataservice.socket.request;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.simpleframework.xml.Root;

/**
 * Common base of the trade server requests. A request travels as an XML element named by the
 * class's @Root, with one child element per set public field; an extra block is one nested element.
 */
public class BaseRequestParams implements Serializable {
    /** Where a paged query continues (the last page's end); empty or null for the first page. */
    public String str_begin;


    /**
     * Values that ride along with a request outside its own fields.
     */
    public static class Extra implements Serializable {
        public String trade_session;
    }

    public String rootName() {
        Root root = getClass().getAnnotation(Root.class);
        return root != null && !root.name().isEmpty() ? root.name() : getClass().getSimpleName();
    }

    public String toXml() {
        StringBuilder sb = new StringBuilder();
        append(sb, rootName(), this);
        return sb.toString();
    }

    static void append(StringBuilder sb, String name, Object value) {
        sb.append('<').append(name).append('>');
        if (value instanceof String) {
            escape(sb, (String) value);
        } else {
            for (Field field : value.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    Object v = field.get(value);
                    if (v != null) {
                        append(sb, field.getName(), v instanceof String || v instanceof Extra ? v : String.valueOf(v));
                    }
                } catch (IllegalAccessException ignore) {
                }
            }
        }
        sb.append("</").append(name).append('>');
    }

    static void escape(StringBuilder sb, String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                default: sb.append(c);
            }
        }
    }
}
