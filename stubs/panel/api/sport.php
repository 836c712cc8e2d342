<html><body style="background:transparent;color:#ffffff"><h1>Sport guide</h1></body></html>
