package api;

import fq.f;
import fq.w_2;
import fq.y_2;

import okhttp3.ResponseBody;

import om.g_2;

public interface ApiService {

    @w_2
    @f
    g_2<ResponseBody> getBody(@y_2 String url);
}
