/*
 * Wraps a flow so that collecting it collects upstream through a ParticipantRow built around the
 * downstream collector, key and value.
 */
package app.challenges3;

public final class FlowCollectorAdapter implements u9.g_2 {
    public final int mode;
    public final u9.g_2 upstream;
    public final I1.e_2 key;
    public final Object value;

    public FlowCollectorAdapter(u9.g_2 upstream, I1.e_2 key, Object obj, int i) {
        // Only 0 is distinct; any other mode gives the ParticipantRow mode 1.
        this.mode = i;
        this.upstream = upstream;
        this.key = key;
        this.value = obj;
    }

    @Override
    public final Object b(u9.h_2 flowCollector, P7.d_2 continuation) {
        switch (this.mode) {
            case 0: {
                ParticipantRow participantRow = new ParticipantRow(flowCollector, this.key, this.value, 0);
                Object collect = this.upstream.b(participantRow, continuation);
                // A suspension marker is passed straight back so the caller suspends too; a
                // finished collect returns L7.o_2.a instead.
                return collect == Q7.a_2.COROUTINE_SUSPENDED ? collect : L7.o_2.a;
            }
            default: {
                ParticipantRow participantRow2 = new ParticipantRow(flowCollector, this.key, this.value, 1);
                Object collect2 = this.upstream.b(participantRow2, continuation);
                return collect2 == Q7.a_2.COROUTINE_SUSPENDED ? collect2 : L7.o_2.a;
            }
        }
    }
}
