package app.viewmodel;

import h.a.p.e.b.q_2;

import java.util.Objects;

public final class ValueTransformer implements h.a.h_2 {
    public final ViewModel viewModel;

    @Override
    public final h.a.g_2 a(h.a.f_2 upstream) {
        h.a.t.c_2 other = viewModel.disposed.subject;
        Objects.requireNonNull(other, "other is null");
        // Combines upstream with the ViewModel's disposed subject; requireNonNull names the
        // argument on failure.
        return new q_2<>(upstream, other);
    }

    public ValueTransformer(ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
