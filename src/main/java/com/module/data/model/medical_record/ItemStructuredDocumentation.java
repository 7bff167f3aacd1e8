package com.module.data.model.medical_record;

import com.module.entities.base.StringValue;

public class ItemStructuredDocumentation extends ItemStructureMedicalHistoryRecord {
}
