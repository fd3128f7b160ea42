/*
 * Reacts to an exception passed on by the global error handler, which PwmobApp installs. It warns
 * the user with a long toast and renders the stack trace into a string. On API 8 and later it
 * sends that string with a timestamp and site details to the analytics probe, and it always logs
 * the exception.
 */
package com.aliyun.pwmob;

import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.cnzz.mobile.android.sdk.MobileProbe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import unnamed.ExceptionCallback;

class ErrorReporter implements ExceptionCallback {  
    final PwmobApp app;
    
    ErrorReporter(PwmobApp app) {  
        this.app = app;  
    }

    @Override
    public void handleException(Exception err) {  
        Toast.makeText(app, "系统处理异常", Toast.LENGTH_LONG).show();  
        ByteArrayOutputStream baos = new ByteArrayOutputStream();    
        // The PrintStream writes into the byte buffer, so after printStackTrace, toByteArray holds
        // the full trace text.
        PrintStream ps = new PrintStream(baos);     
        err.printStackTrace(ps);  
        if (Integer.valueOf(Build.VERSION.SDK).intValue() >= Build.VERSION_CODES.FROYO) {
            MobileProbe.a(app, PwmobApp.buildErrorReport(new String(baos.toByteArray())));      
        }
        Log.e("","",err);
        ps.close();  
        try {  
            baos.close();  
        } catch (IOException e) {  
            e.printStackTrace();  
        }  
    }
}
