package app.viewmodel;

public final class ScheduleTransformer implements h.a.h_2 {
    /**
     * Holds no state, so the single INSTANCE is shared by every ViewModel.
     */
    public static final ScheduleTransformer INSTANCE = new ScheduleTransformer();

    @Override
    public final h.a.g_2 a(h.a.f_2 upstream) {
        h.a.j_2 scheduler = h.a.s.a_2.b;
        return upstream.l(scheduler).i(scheduler);
    }
}
