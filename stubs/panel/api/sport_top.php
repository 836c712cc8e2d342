<html><body style="background:transparent;color:#ffffff"><h1>Top sport today</h1></body></html>
