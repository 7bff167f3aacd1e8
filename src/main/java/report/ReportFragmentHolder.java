/*
 * Wraps one StructuredPhysicalReportDetailFragment in a holder whose single final field cannot be
 * reassigned after construction.
 */
package report;

import com.module.common.ui.report.structure.StructuredPhysicalReportDetailFragment;

public final class ReportFragmentHolder {
    public final StructuredPhysicalReportDetailFragment fragment;

    public ReportFragmentHolder(StructuredPhysicalReportDetailFragment fragment) {
        this.fragment = fragment;
    }
}
