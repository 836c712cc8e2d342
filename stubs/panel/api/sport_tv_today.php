<html><body style="background:transparent;color:#ffffff"><h1>All sport on TV today</h1></body></html>
