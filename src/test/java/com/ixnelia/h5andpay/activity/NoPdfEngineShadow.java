package com.ixnelia.h5andpay.activity;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

/** The JVM host has no PDF engine (Robolectric does not run PdfRenderer's native part): every document is refused as unreadable. */
@Implements(PdfRenderer.class)
public class NoPdfEngineShadow {
    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        throw new IOException("no PDF engine on the JVM host");
    }
}
