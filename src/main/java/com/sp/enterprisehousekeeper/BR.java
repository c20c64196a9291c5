/*
 * Integer ids that data binding uses for bindable variable names; `_all` is 0.
 */
package com.sp.enterprisehousekeeper;

public class BR {
    public static final int _all = 0;
    public static final int TextUtil = 1;
    public static final int viewModel = 2;
    public static final int model = 3;
    public static final int ViewModel = 4;
    public static final int bean = 5;
}
