package model;

import java.util.List;

public class MissionListResponse {

    public List<MissionItem> items;
}
