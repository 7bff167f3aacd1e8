// Stand-in for the AMap track SDK class com.amap.api.track.query.model.QueryTrackRequest: which track (service,
// terminal, track id) and which page of its points to return. The correction options are kept but not applied.
package com.amap.api.track.query.model;

public class QueryTrackRequest {
  public final long serviceId;
  public final long terminalId;
  public final long trackId;
  public final long startTime;
  public final long endTime;
  public final int recoup;
  public final int gap;
  public final int correction;
  public final int denoise;
  public final int mapMatch;
  public final int threshold;
  public final int mode;
  public final int page;
  public final int pageSize;

  public QueryTrackRequest(long serviceId, long terminalId, long trackId, long startTime, long endTime,
      int recoup, int gap, int correction, int denoise, int mapMatch, int threshold, int mode, int page,
      int pageSize) {
    this.serviceId = serviceId;
    this.terminalId = terminalId;
    this.trackId = trackId;
    this.startTime = startTime;
    this.endTime = endTime;
    this.recoup = recoup;
    this.gap = gap;
    this.correction = correction;
    this.denoise = denoise;
    this.mapMatch = mapMatch;
    this.threshold = threshold;
    this.mode = mode;
    this.page = page;
    this.pageSize = pageSize;
  }
}
