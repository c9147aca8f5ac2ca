package com.dortavel.dbsv.ui.prelogin;

import com.dortavel.dbsv.ui.BaseActvity;

/** The screen shown before sign-in; it follows up a login result of status 4. */
public class PreLoginActivty extends BaseActvity {
}
