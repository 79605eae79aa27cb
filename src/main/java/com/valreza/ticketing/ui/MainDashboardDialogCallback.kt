/*
 * Supplies a PrettyDialog click callback that captures the dialog, the dashboard activity and
 * seven strings at construction. On click it forwards all of them unchanged to
 * MainDashboardActivity.handleDialogClick.
 */
package com.valreza.ticketing.ui

import libs.mjn.prettydialog.PrettyDialog
import libs.mjn.prettydialog.PrettyDialogCallback

class MainDashboardDialogCallback(val dialog: PrettyDialog, val activity: MainDashboardActivity, val text2:String,val text3:String,val text4:String,val text5:String,val text6:String,val text7:String,val text8:String) : PrettyDialogCallback {
    override fun onClick() {
        MainDashboardActivity.handleDialogClick(dialog,activity,text2,text3,text4,text5,text6,text7,text8)
    }
}
