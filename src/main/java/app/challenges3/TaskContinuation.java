/*
 * Tied to a ParticipantRow: on resume it saves the result, sets the top bit of label while keeping
 * its lower bits, and calls owner.a again with null and itself.
 */
package app.challenges3;

public final class TaskContinuation extends R7.c_2 {
    public Object result;
    public int label;
    public final ParticipantRow owner;

    public TaskContinuation(ParticipantRow participantRow, P7.d_2 continuation) {
        super(continuation);
        this.owner = participantRow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
