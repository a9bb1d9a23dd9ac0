/*
 * A plain Serializable holder with public fields and no logic, so any caller reads and writes them
 * directly.
 */
package com.dalmetra.main.mode;

import java.io.Serializable;

public class TTAdForm implements Serializable {
    public int amount;
    public String codeId;
    public String currency;
    public String name;
    public String userId;
}
