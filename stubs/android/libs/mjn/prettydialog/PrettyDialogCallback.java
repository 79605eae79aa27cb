// Stand-in for the unserved PrettyDialog library: libs.mjn.prettydialog.PrettyDialogCallback, what a
// PrettyDialog button calls when tapped (given as a Kotlin lambda by Show_Main_List_Adapter2 and
// Buy_Ticket_Confirmation_Activity; implemented by MainDashboardDialogCallback).
package libs.mjn.prettydialog;

public interface PrettyDialogCallback {
  void onClick();
}
