/*
 * Value object pairing an invitation index with the roster view that receives selection callbacks,
 * the view being stored as RosterSelectionCallbacks. equals, hashCode and toString are all derived
 * from these two fields.
 */
package app.challenges.list;

import app.challenges.ui4.RosterSelectionCallbacks;

import com.zenmetec.challenges.views.TeamRosterView;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationRowData {

  public final int inviteIndex;
  public final RosterSelectionCallbacks invitationSelectedListener;

  public InvitationRowData(int i, TeamRosterView teamRosterView) {
    this.inviteIndex = i;
    this.invitationSelectedListener = teamRosterView;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InvitationRowData)) {
      return false;
    }
    InvitationRowData element = (InvitationRowData) obj;
    int i = element.inviteIndex;
    if (this.inviteIndex != i) {
      return false;
    }
    // The listener comparison tolerates null listeners on either side.
    if (!Intrinsics.areEqual(invitationSelectedListener, element.invitationSelectedListener)) {
      return false;
    }
    return true;
  }

  /**
   * Combines 31 times the index with the listener's hash, so index 2 and a listener hash of 100
   * give 162. Unlike equals, it calls hashCode on the listener directly, so it needs a non-null
   * listener.
   */
  @Override
  public final int hashCode() {
    int elementHash = Integer.hashCode(this.inviteIndex);
    int listenerHash = this.invitationSelectedListener.hashCode();
    return listenerHash + (elementHash * 31);
  }

  @Override
  public final String toString() {
    return "InvitationRowData(inviteIndex=" + this.inviteIndex + ", invitationSelectedListener=" + this.invitationSelectedListener + ")";
  }
}
