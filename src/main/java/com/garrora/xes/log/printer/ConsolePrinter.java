/*
 * Formats each log entry through a Flattener and writes the result to standard output. The
 * no-argument constructor takes its flattener from DefaultsFactory.
 */
package com.garrora.xes.log.printer;

import com.garrora.xes.log.flattener.Flattener;
import com.garrora.xes.log.internal.DefaultsFactory;

public class ConsolePrinter implements Printer {
    private Flattener flattener;
    
    public ConsolePrinter() {
        flattener = DefaultsFactory.createFlattener();
    }
    
    public ConsolePrinter(Flattener flattener) {
        this.flattener = flattener;
    }
    
    @Override
    public void println(int priority, String tag, final String msg) {
        final String flatten = flattener.flatten(priority, tag, msg).toString();
        System.out.println(flatten);
    }
}
