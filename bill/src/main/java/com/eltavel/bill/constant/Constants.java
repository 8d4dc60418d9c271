/*
 * Holds two code sets whose values overlap: int 1–3 for bill kinds and short 1–2 for doc and item
 * kinds.
 */
package com.eltavel.bill.constant;

public class Constants {

    public static final int BILL_TYPE_INCOME=1;
    public static final int BILL_TYPE_REFUND=2;
    public static final int BILL_TYPE_SETTLE=3;

    public static final short BILL_TYPE_DOC=1;
    public static final short BILL_TYPE_ITEM=2;




}
