/*
 * A pair of integer coordinates printed as "x, y", for example "3, 4".
 */
package com.bravoria.xroapp;

class Point {
    int x;
    int y;

    @Override
    public String toString() {
        return "" + x + ", " + y;
    }
}
