/*
 * Holds the single menu resource id, entry 0 of type byte 0x0C.
 */
package com.activity.youzischool;

public final class R$menu {
    
    public static final int main = 0x7F0C0000;
    
}
